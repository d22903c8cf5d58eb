/*
 * An injection factory that produces an ExitRouter from LessonSettingsModule for a Fragment taken
 * from a Provider. Callers that already have the fragment can use the static provideFragmentValue.
 * A null router from the module becomes a NullPointerException.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class FragmentFactory implements Factory<ExitRouter> {
    private final LessonSettingsModule module;
    private final Provider<Fragment> fragmentProvider;

    public FragmentFactory(LessonSettingsModule lessonSettingsModule, Provider<Fragment> provider) {
        this.module = lessonSettingsModule;
        this.fragmentProvider = provider;
    }

    public static FragmentFactory create(LessonSettingsModule lessonSettingsModule, Provider<Fragment> provider) {
        return new FragmentFactory(lessonSettingsModule, provider);
    }

    public static ExitRouter provideFragmentValue(LessonSettingsModule lessonSettingsModule, Fragment fragment) {
        ExitRouter exitRouter = lessonSettingsModule.provideExitRouter(fragment);
        Preconditions2.checkNonNullProvidesReturn(exitRouter);
        return exitRouter;
    }

    @Override
    public ExitRouter get() {
        // The fragment is fetched on every call. Each ExitRouter is therefore built for whatever
        // fragment the provider returns at that moment.
        return provideFragmentValue(this.module, this.fragmentProvider.get());
    }
}
