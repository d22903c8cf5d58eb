/*
 * Injection factory that returns a HomeNavigatorProvider. It takes the HomePresenterProvider from
 * its provider, calls the module's provideHomeNavigatorProvider with it, and returns that same
 * object cast to the navigator type.
 */
package rosetta;

import com.galneno.rstv.ui.home.HomeNavigatorProvider;

import javax.inject.Provider;

public final class HomeNavigatorProviderFactory implements Factory<HomeNavigatorProvider> {
    private final LessonSettingsModule module;
    private final Provider<HomePresenterProvider> presenterProvider;

    public HomeNavigatorProviderFactory(final LessonSettingsModule module, final Provider<HomePresenterProvider> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static HomeNavigatorProviderFactory create(final LessonSettingsModule lessonSettingsModule, final Provider<HomePresenterProvider> provider) {
        return new HomeNavigatorProviderFactory(lessonSettingsModule, provider);
    }

    public static HomeNavigatorProvider provideHomeView(final LessonSettingsModule lessonSettingsModule, final HomePresenterProvider homePresenterProvider) {
        // The module call's return value is not used. The result is the input object itself, which
        // must also implement HomeNavigatorProvider or the cast throws ClassCastException.
        lessonSettingsModule.provideHomeNavigatorProvider(homePresenterProvider);
        Preconditions2.checkNotNull(homePresenterProvider);
        return (HomeNavigatorProvider)homePresenterProvider;
    }

    @Override
    public HomeNavigatorProvider get() {
        // A new presenter provider is fetched from the provider on every call.
        return provideHomeView(this.module, this.presenterProvider.get());
    }
}
