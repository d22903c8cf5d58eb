/*
 * Dagger-style factory for PresenterLifecycle. On every get() it reads the AppRatingPresenter and
 * SalesforceDialogs providers and passes them to the module's provideAppRatingRouter.
 */
package rosetta;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<PresenterLifecycle> {
    private final AppRatingModule module;
    private final Provider<AppRatingPresenter> dismissableProvider;
    private final Provider<SalesforceDialogs> salesforceDialogsProvider;

    public ModuleProviderFactory(AppRatingModule module2, Provider<AppRatingPresenter> provider, Provider<SalesforceDialogs> provider2) {
        this.module = module2;
        this.dismissableProvider = provider;
        this.salesforceDialogsProvider = provider2;
    }

    public static ModuleProviderFactory create(AppRatingModule appRatingModule, Provider<AppRatingPresenter> provider, Provider<SalesforceDialogs> provider2) {
        return new ModuleProviderFactory(appRatingModule, provider, provider2);
    }

    /**
     * Static so callers holding the dependencies can build the router without providers; a null
     * result is rejected.
     */
    public static PresenterLifecycle provideInstance(AppRatingModule appRatingModule, AppRatingPresenter dismissable, SalesforceDialogs salesforceDialogs) {
        PresenterLifecycle provideAppRatingRouter = appRatingModule.provideAppRatingRouter(dismissable, salesforceDialogs);
        Preconditions2.checkNonNullProvidesReturn(provideAppRatingRouter);
        return provideAppRatingRouter;
    }

    @Override
    public PresenterLifecycle get() {
        // Provider values are fetched fresh on each call, and nothing is cached here.
        return provideInstance(this.module, this.dismissableProvider.get(), this.salesforceDialogsProvider.get());
    }
}
