/*
 * Provider-style factory that builds a HomePresenterProvider by calling the LessonSettingsModule
 * with a Fragment taken from the injected provider. The static method lets callers pass a fragment
 * directly, and both paths send the result through checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class HomePresenterProviderFactory implements Factory<HomePresenterProvider> {
    private final Provider<Fragment> fragmentProvider;
    private final LessonSettingsModule module;

    public HomePresenterProviderFactory(LessonSettingsModule lessonSettingsModule, Provider<Fragment> provider) {
        this.module = lessonSettingsModule;
        this.fragmentProvider = provider;
    }

    public static HomePresenterProviderFactory create(LessonSettingsModule lessonSettingsModule, Provider<Fragment> provider) {
        return new HomePresenterProviderFactory(lessonSettingsModule, provider);
    }

    public static HomePresenterProvider provideFragmentObject(LessonSettingsModule lessonSettingsModule, Fragment fragment) {
        HomePresenterProvider provideFragmentObject = lessonSettingsModule.provideHomePresenterProvider(fragment);
        Preconditions2.checkNonNullProvidesReturn(provideFragmentObject);
        return provideFragmentObject;
    }

    @Override
    public HomePresenterProvider get() {
        // A fragment is requested from the provider on every call; no result is cached here.
        return provideFragmentObject(this.module, this.fragmentProvider.get());
    }
}
