package rosetta;

/**
 * The lesson settings presenter LessonSettingsModule provides (PresenterProviderFactory).
 */
public final class LessonSettingsPresenter {
}
