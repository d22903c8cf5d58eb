/*
 * Tracks which Scene is current for a ViewGroup by storing it in a view tag, and runs the exit
 * action only for that scene.
 */
package rosetta;

import android.view.ViewGroup;

public class Scene {

    private ViewGroup sceneRoot;

    private Runnable exitAction;

    public static Scene getCurrentScene(ViewGroup scene) {
        // The argument is the scene root; the cast result is null if no scene was stored under
        // this tag.
        return (Scene) scene.getTag(androidx.transition.R.id.transition_current_scene);
    }

    static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        sceneRoot.setTag(androidx.transition.R.id.transition_current_scene, scene);
    }

    public void exit() {
        // The exit action runs only if this scene is still the one stored on its root.
        if (getCurrentScene(sceneRoot) == this) {
            if (exitAction != null) {
                exitAction.run();
            }
        }
    }
}
