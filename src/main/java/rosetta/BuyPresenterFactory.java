/*
 * Builds the HomeNavigation that ActivityRouterModule.provideBuyPresenter returns, from a
 * FragmentManager, a TrainingPlanView and a ScreenTracker, each taken from its own Provider. The
 * constructor and create only store the module and the providers. The work happens in get, which
 * hands freshly resolved values to the static providePresenter.
 */
package rosetta;

import com.galneno.ui.buylanguages.ScreenTracker;

import javax.inject.Provider;

public final class BuyPresenterFactory implements Factory<HomeNavigation> {
    private final ActivityRouterModule module;
    private final Provider<androidx.fragment.app.FragmentManager> fragmentProvider;
    private final Provider<TrainingPlanView> viewModelProvider;
    private final Provider<ScreenTracker> languageViewModelProvider;

    public BuyPresenterFactory(ActivityRouterModule activityRouterModule, Provider<androidx.fragment.app.FragmentManager> provider, Provider<TrainingPlanView> provider2, Provider<ScreenTracker> provider3) {
        this.module = activityRouterModule;
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
        this.languageViewModelProvider = provider3;
    }

    public static BuyPresenterFactory create(ActivityRouterModule activityRouterModule, Provider<androidx.fragment.app.FragmentManager> provider, Provider<TrainingPlanView> provider2, Provider<ScreenTracker> provider3) {
        return new BuyPresenterFactory(activityRouterModule, provider, provider2, provider3);
    }

    public static HomeNavigation providePresenter(ActivityRouterModule activityRouterModule, androidx.fragment.app.FragmentManager fragment, TrainingPlanView trainingPlanViewModel, ScreenTracker languageViewModel) {
        HomeNavigation provideBuyPresenter = activityRouterModule.provideBuyPresenter(fragment, trainingPlanViewModel, languageViewModel);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // returned.
        Preconditions2.checkNonNullProvidesReturn(provideBuyPresenter);
        return provideBuyPresenter;
    }

    @Override
    public HomeNavigation get() {
        // Each call resolves all three providers again and calls the module again; nothing is
        // cached here.
        return providePresenter(this.module, this.fragmentProvider.get(), this.viewModelProvider.get(), this.languageViewModelProvider.get());
    }
}
