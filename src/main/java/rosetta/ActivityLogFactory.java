/*
 * Supplies a Transformer2 by asking the app module for its audio lesson queue; get keeps no
 * instance, so each call goes back to the module and passes the result through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

public final class ActivityLogFactory implements Factory<Transformer2> {
    private final AppModule2 module;

    public ActivityLogFactory(AppModule2 appModule) {
        this.module = appModule;
    }

    public static ActivityLogFactory create(AppModule2 appModule) {
        return new ActivityLogFactory(appModule);
    }

    public static Transformer2 provideInstance(AppModule2 appModule) {
        Transformer2 provideAudioLessonQueue = appModule.provideAudioLessonQueue();
        Preconditions2.checkNonNullProvidesReturn(provideAudioLessonQueue);
        return provideAudioLessonQueue;
    }

    @Override
    public Transformer2 get() {
        return provideInstance(this.module);
    }
}
