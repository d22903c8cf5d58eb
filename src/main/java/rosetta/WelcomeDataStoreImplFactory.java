/*
 * Builds a WelcomeDataStoreImpl by asking ActivityRouterModule.provideWelcomePresenter for it,
 * with fourteen dependencies drawn from javax.inject providers. create and the constructor only
 * store the module and the providers, so nothing is resolved until get runs. Each get call reads
 * every provider once, in the module method's parameter order, and hands the values to the static
 * proxyProvideWelcomePresenter. The proxy passes the built store to
 * Preconditions2.checkNonNullProvidesReturn before returning it, and it can also be called
 * directly with ready objects, skipping the providers.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.SsoDataUseCase;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.LanguageConfigLoader;
import com.galneno.ui.welcome.WelcomeDataStoreImpl;

import javax.inject.Provider;

import rx.Scheduler;

public final class WelcomeDataStoreImplFactory implements Factory<WelcomeDataStoreImpl> {
    /**
     * The module that builds the store is held directly, not through a provider, so every get call
     * goes to this same module instance.
     */
    private final ActivityRouterModule activityRouterModule;
    /**
     * Match dependencies by type rather than by field name, since several field names differ from
     * the types they hold; this one supplies an Authenticator.
     */
    private final Provider<Authenticator> appDomain;
    private final Provider<AppLaunchInteractor> appLaunchInteractor;
    private final Provider<ActivationFlagLoader> activationFlagLoader;
    private final Provider<CollectionHelper> collectionHelper;
    private final Provider<CompletableTask> completableTask;
    private final Provider<LanguageConfigLoader> welcomeUseCase;
    private final Provider<SsoDataUseCase> domainConfiguration;
    private final Provider<SignOutInteractor> welcomeSettingsRepository;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * observeScheduler and subscribeScheduler share the type Provider<Scheduler>, so swapping them
     * anywhere in the chain still compiles yet gives each scheduler the other's role.
     */
    private final Provider<Scheduler> observeScheduler;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<SsoDataValidator> ssoDataValidator;
    private final Provider<ValueStore> valueStore;

    /**
     * The parameter order here differs from the field declaration order. Only this order matters,
     * and create, the proxy and get all keep it.
     */
    public WelcomeDataStoreImplFactory(ActivityRouterModule activityRouterModule,
                                       Provider<Scheduler> observeScheduler,
                                       Provider<Scheduler> subscribeScheduler,
                                       Provider<OnlineStatusProvider> onlineStatusProvider,
                                       Provider<ResourceProvider> resourceProvider,
                                       Provider<CollectionHelper> collectionHelper,
                                       Provider<CompletableTask> completableTask,
                                       Provider<Authenticator> appDomain,
                                       Provider<ActivationFlagLoader> activationFlagLoader,
                                       Provider<LanguageConfigLoader> welcomeUseCase,
                                       Provider<SsoDataValidator> ssoDataValidator,
                                       Provider<SsoDataUseCase> domainConfiguration,
                                       Provider<SignOutInteractor> welcomeSettingsRepository,
                                       Provider<AppLaunchInteractor> appLaunchInteractor,
                                       Provider<ValueStore> valueStore) {
        // Plain assignments only: no provider is called during construction, so building the
        // factory never triggers dependency creation.
        this.activityRouterModule = activityRouterModule;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.resourceProvider = resourceProvider;
        this.collectionHelper = collectionHelper;
        this.completableTask = completableTask;
        this.appDomain = appDomain;
        this.activationFlagLoader = activationFlagLoader;
        this.welcomeUseCase = welcomeUseCase;
        this.ssoDataValidator = ssoDataValidator;
        this.domainConfiguration = domainConfiguration;
        this.welcomeSettingsRepository = welcomeSettingsRepository;
        this.appLaunchInteractor = appLaunchInteractor;
        this.valueStore = valueStore;
    }

    /**
     * Static entry point that only forwards to the constructor. Arguments must come in the same
     * order, which the compiler cannot check for the two Scheduler providers.
     */
    public static WelcomeDataStoreImplFactory create(ActivityRouterModule activityRouterModule,
                                               Provider<Scheduler> observeScheduler,
                                               Provider<Scheduler> subscribeScheduler,
                                               Provider<OnlineStatusProvider> onlineStatusProvider,
                                               Provider<ResourceProvider> resourceProvider,
                                               Provider<CollectionHelper> collectionHelper,
                                               Provider<CompletableTask> completableTask,
                                               Provider<Authenticator> appDomain,
                                               Provider<ActivationFlagLoader> activationFlagLoader,
                                               Provider<LanguageConfigLoader> welcomeUseCase,
                                               Provider<SsoDataValidator> ssoDataValidator,
                                               Provider<SsoDataUseCase> domainConfiguration,
                                               Provider<SignOutInteractor> welcomeSettingsRepository,
                                               Provider<AppLaunchInteractor> appLaunchInteractor,
                                               Provider<ValueStore> valueStore) {
        return new WelcomeDataStoreImplFactory(activityRouterModule, observeScheduler, subscribeScheduler,
                onlineStatusProvider, resourceProvider, collectionHelper, completableTask, appDomain,
                activationFlagLoader, welcomeUseCase, ssoDataValidator, domainConfiguration, welcomeSettingsRepository,
                appLaunchInteractor, valueStore);
    }

    /**
     * Works without providers: it takes already-resolved objects, so callers outside get can build
     * the store from values they already hold.
     */
    public static WelcomeDataStoreImpl proxyProvideWelcomePresenter(ActivityRouterModule activityRouterModule,
                                                                    Scheduler observeScheduler,
                                                                    Scheduler subscribeScheduler,
                                                                    OnlineStatusProvider onlineStatusProvider,
                                                                    ResourceProvider resourceProvider,
                                                                    CollectionHelper collectionHelper,
                                                                    CompletableTask completableTask,
                                                                    Authenticator appDomain,
                                                                    ActivationFlagLoader activationFlagLoader,
                                                                    LanguageConfigLoader welcomeUseCase,
                                                                    SsoDataValidator ssoDataValidator,
                                                                    SsoDataUseCase domainConfiguration,
                                                                    SignOutInteractor welcomeSettingsRepository,
                                                                    AppLaunchInteractor appLaunchInteractor,
                                                                    ValueStore valueStore) {
        // Every argument is passed straight through in the module method's order; the factory adds
        // no logic of its own.
        WelcomeDataStoreImpl provideWelcomePresenter = activityRouterModule.provideWelcomePresenter(
                observeScheduler,
                subscribeScheduler,
                onlineStatusProvider,
                resourceProvider,
                collectionHelper,
                completableTask,
                appDomain,
                activationFlagLoader,
                welcomeUseCase,
                ssoDataValidator,
                domainConfiguration,
                welcomeSettingsRepository,
                appLaunchInteractor,
                valueStore);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // returned; what happens on null is decided by that check.
        Preconditions2.checkNonNullProvidesReturn(provideWelcomePresenter);
        return provideWelcomePresenter;
    }

    /**
     * Each call asks the module again, so whether the same store comes back depends on
     * provideWelcomePresenter, not on this factory.
     */
    @Override
    public WelcomeDataStoreImpl get() {
        // Each provider's get is called once per call, in argument order, so a provider that
        // creates new objects supplies a new dependency every time.
        return proxyProvideWelcomePresenter(
                activityRouterModule,
                observeScheduler.get(),
                subscribeScheduler.get(),
                onlineStatusProvider.get(),
                resourceProvider.get(),
                collectionHelper.get(),
                completableTask.get(),
                appDomain.get(),
                activationFlagLoader.get(),
                welcomeUseCase.get(),
                ssoDataValidator.get(),
                domainConfiguration.get(),
                welcomeSettingsRepository.get(),
                appLaunchInteractor.get(),
                valueStore.get());
    }
}
