/*
 * A Dagger-style factory that supplies the lesson host as an ActionCallback. On each get it takes
 * a TrainingPlanView from its provider and returns that same view.
 */
package rosetta;

import javax.inject.Provider;

public final class LessonHostFactory implements Factory<ActionCallback> {
    private final ActivityRouterModule module;
    private final Provider<TrainingPlanView> provider;

    public LessonHostFactory(ActivityRouterModule activityRouterModule, Provider<TrainingPlanView> provider) {
        this.module = activityRouterModule;
        this.provider = provider;
    }

    @Override
    public ActionCallback get() {
        return proxyProvide(this.module, this.provider.get());
    }

    public static LessonHostFactory create(ActivityRouterModule activityRouterModule, Provider<TrainingPlanView> provider) {
        return new LessonHostFactory(activityRouterModule, provider);
    }

    public static ActionCallback proxyProvide(ActivityRouterModule instance, TrainingPlanView trainingPlanView) {
        // provideLessonHost is called only for its effect. Its return value is not used, and the
        // view passed in is what gets returned.
        instance.provideLessonHost(trainingPlanView);
        // The non-null check applies to the view. The cast after it fails with ClassCastException
        // if the view is not an ActionCallback.
        Preconditions2.checkNonNullProvidesReturn(trainingPlanView);
        return (ActionCallback) trainingPlanView;
    }
}
