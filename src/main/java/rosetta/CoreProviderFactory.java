/*
 * Supplies a ViewController by asking the stored LessonSettingsModule for one on every get(). It
 * passes the result through Preconditions2.checkNonNullProvidesReturn. provideCore is the static
 * form that callers holding only the module can use.
 */
package rosetta;

import com.galneno.core.ViewController;

public final class CoreProviderFactory implements Factory<ViewController> {
    private final LessonSettingsModule module;

    public CoreProviderFactory(LessonSettingsModule lessonSettingsModule) {
        this.module = lessonSettingsModule;
    }

    public static CoreProviderFactory create(LessonSettingsModule lessonSettingsModule) {
        return new CoreProviderFactory(lessonSettingsModule);
    }

    public static ViewController provideCore(LessonSettingsModule lessonSettingsModule) {
        // Delegates creation entirely to the module; this factory adds only the precondition call.
        ViewController viewController = lessonSettingsModule.provideViewController();
        Preconditions2.checkNonNullProvidesReturn(viewController);
        return viewController;
    }

    @Override
    public ViewController get() {
        return provideCore(this.module);
    }
}
