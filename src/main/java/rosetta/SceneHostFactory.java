/*
 * A Factory that takes a TrainingPlanView from its provider on each get, passes it to the module's
 * provideSceneHost, and returns that same view cast to Task.
 */
package rosetta;

import javax.inject.Provider;

public final class SceneHostFactory implements Factory<Task> {

    private final ActivityRouterModule module;
    private final Provider<TrainingPlanView> provider;

    public SceneHostFactory(ActivityRouterModule module,
                                  Provider<TrainingPlanView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SceneHostFactory create(ActivityRouterModule module,
                                                Provider<TrainingPlanView> provider) {
        return new SceneHostFactory(module, provider);
    }

    @Override
    public Task get() {
        return provideSession(module, provider.get());
    }

    public static Task provideSession(ActivityRouterModule instance,
                                      TrainingPlanView sceneHost) {
        // Any value provideSceneHost returns is discarded; the result is always the argument
        // itself.
        instance.provideSceneHost(sceneHost);
        Preconditions2.checkNonNullProvidesReturn(sceneHost);
        // The cast throws ClassCastException if the provided view does not implement Task.
        return (Task) sceneHost;
    }
}
