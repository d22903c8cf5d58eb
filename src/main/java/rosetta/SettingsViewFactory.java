/*
 * Builds a SettingsView for an injection Factory. The constructor keeps the ActivityRouterModule
 * and six Providers, and get() resolves each Provider once per call and passes the results to the
 * static provide method. provide calls module.provideSessionRouter with them in the same order,
 * runs the result through Preconditions2.checkNonNullProvidesReturn and returns it. create just
 * wraps the constructor.
 */
package rosetta;

import javax.inject.Provider;

public final class SettingsViewFactory
  implements Factory<SettingsView> {
    private final ActivityRouterModule module;
    private final Provider<FragmentTransactor> navigator;
    /**
     * Fully qualified as the AndroidX FragmentManager, so the provided object must be the androidx
     * type, not the framework one.
     */
    private final Provider<androidx.fragment.app.FragmentManager> fragmentManager;
    private final Provider<TrainingPlanView> viewModel;
    private final Provider<IntentProvider> screenHelper;
    private final Provider<SalesforceDialogs> screenRouter;
    private final Provider<Switchable> eventBus;

    public SettingsViewFactory(ActivityRouterModule module, Provider<FragmentTransactor> navigator, Provider<androidx.fragment.app.FragmentManager> fragmentManager, Provider<TrainingPlanView> viewModel, Provider<IntentProvider> screenHelper, Provider<SalesforceDialogs> screenRouter, Provider<Switchable> eventBus) {
        this.module = module;
        this.navigator = navigator;
        this.fragmentManager = fragmentManager;
        this.viewModel = viewModel;
        this.screenHelper = screenHelper;
        this.screenRouter = screenRouter;
        this.eventBus = eventBus;
    }

    @Override
    public SettingsView get() {
        // Fresh lookups on every call and nothing cached here, so repeated get() calls may yield
        // different views depending on the Providers' scopes.
        return SettingsViewFactory.provide(this.module, this.navigator.get(), this.fragmentManager.get(), this.viewModel.get(), this.screenHelper.get(), this.screenRouter.get(), this.eventBus.get());
    }

    public static SettingsViewFactory create(ActivityRouterModule module, Provider<FragmentTransactor> navigator, Provider<androidx.fragment.app.FragmentManager> fragmentManager, Provider<TrainingPlanView> viewModel, Provider<IntentProvider> screenHelper, Provider<SalesforceDialogs> screenRouter, Provider<Switchable> eventBus) {
        return new SettingsViewFactory(module, navigator, fragmentManager, viewModel, screenHelper, screenRouter, eventBus);
    }

    public static SettingsView provide(ActivityRouterModule module, FragmentTransactor navigator, androidx.fragment.app.FragmentManager fragmentManager, TrainingPlanView viewModel, IntentProvider screenHelper, SalesforceDialogs screenRouter, Switchable eventBus) {
        // Arguments go in declaration order; all six parameter types differ, so a reorder fails to
        // compile rather than silently mixing them.
        SettingsView view = module.provideSessionRouter(navigator, fragmentManager, viewModel, screenHelper, screenRouter, eventBus);
        Preconditions2.checkNonNullProvidesReturn(view);
        return view;
    }
}
