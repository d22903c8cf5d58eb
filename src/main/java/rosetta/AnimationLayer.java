package rosetta;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a composition; it runs the animations its contents add, at the layer's progress.
 */
public abstract class AnimationLayer {
    private final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }
}
