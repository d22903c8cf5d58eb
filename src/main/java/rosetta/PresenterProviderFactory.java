/*
 * Supplies a LessonSettingsPresenter from the wrapped LessonSettingsModule. Each get() calls
 * provideLessonSettingsPresenter anew and passes the result through
 * DaggerPreconditions.checkNonNullProvidesReturn before returning it; provideNonNull does the same
 * without a factory instance.
 */
package rosetta;

public final class PresenterProviderFactory implements Factory<LessonSettingsPresenter> {
    private final LessonSettingsModule provider;

    public PresenterProviderFactory(LessonSettingsModule lessonSettingsModule) {
        this.provider = lessonSettingsModule;
    }

    public static PresenterProviderFactory create(LessonSettingsModule lessonSettingsModule) {
        return new PresenterProviderFactory(lessonSettingsModule);
    }

    public static LessonSettingsPresenter provideNonNull(LessonSettingsModule lessonSettingsModule) {
        LessonSettingsPresenter presenter = lessonSettingsModule.provideLessonSettingsPresenter();
        DaggerPreconditions.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public LessonSettingsPresenter get() {
        return provideNonNull(this.provider);
    }
}
