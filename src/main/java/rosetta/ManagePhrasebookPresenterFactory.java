/*
 * Assembles a ManagePhrasebookPresenter from nineteen dependencies for a dependency-injection
 * graph. create and the constructor only store the module and the nineteen providers, and nothing
 * is fetched until get(). get() then resolves the providers in declaration order and hands the
 * values to provideManageDownloads. That method passes them unchanged and in the same order to
 * BaseResourceModule.provideManageDownloadsPresenter. The static provideManageDownloads can also
 * be called directly with already-resolved values, without going through any provider.
 */
package rosetta;

import com.galneno.domain.interactor.ObservableUseCase;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.managedownloads.ManagePhrasebookPresenter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a ManagePhrasebookPresenter through the module. Each get() pulls a value from every
 * provider and calls the module again.
 */
public final class ManagePhrasebookPresenterFactory implements Factory<ManagePhrasebookPresenter> {
    /**
     * The module that builds the presenter; the same module object is used for every get() call
     * instead of coming from a provider.
     */
    private final BaseResourceModule module;
    /**
     * Supplies the LanguageRepositoryWrapper, the first module argument.
     */
    private final Provider<LanguageRepositoryWrapper> userProvider;
    /**
     * Supplies the OnlineStatusProvider, the second module argument.
     */
    private final Provider<OnlineStatusProvider> sessionProvider;
    /**
     * This field and mainSchedulerProvider both supply a Scheduler, so only their position tells
     * them apart: this one is the third module argument and the next is the fourth. Swapping them
     * still compiles but hands the module its schedulers reversed.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    /**
     * From here on the field names do not follow their types, so match fields to module parameters
     * by type and position. For example, resourceProvider supplies the RetryScheduler (fifth) and
     * preferencesProvider the ResourceProvider (sixth).
     */
    private final Provider<RetryScheduler> resourceProvider;
    private final Provider<ResourceProvider> preferencesProvider;
    private final Provider<LoadCoursesUseCase> downloadsProvider;
    private final Provider<UserEnabledChecker> courseProvider;
    private final Provider<ObservableUseCase> lessonProvider;
    private final Provider<CacheClearer2> storageProvider;
    private final Provider<ClearRepositoryCompletable> networkProvider;
    /**
     * Supplies the StringSaveUseCase, the twelfth argument; the analytics types come later, from
     * languageProvider (AnalyticsLogger2, seventeenth) and sharedDataProvider (AnalyticsTracker2,
     * nineteenth).
     */
    private final Provider<StringSaveUseCase> analyticsProvider;
    private final Provider<SubscriptionChecker> notificationProvider;
    private final Provider<ResourceSizeCheck> navigatorProvider;
    /**
     * Supplies the SessionRepository, the fifteenth module argument.
     */
    private final Provider<SessionRepository> loggerProvider;
    private final Provider<AudioPlayer2> featureProvider;
    private final Provider<AnalyticsLogger2> languageProvider;
    /**
     * Supplies the PendingActionProvider, the eighteenth module argument.
     */
    private final Provider<PendingActionProvider> configProvider;
    private final Provider<AnalyticsTracker2> sharedDataProvider;

    /**
     * Stores each argument as given, with no null checks and no provider resolution. providerN
     * ends up as the module's Nth presenter argument, so the order of this list is what ties it to
     * provideManageDownloadsPresenter.
     */
    public ManagePhrasebookPresenterFactory(
                BaseResourceModule baseResourceModule,
                Provider<LanguageRepositoryWrapper> provider,
                Provider<OnlineStatusProvider> provider2,
                Provider<Scheduler> provider3,
                Provider<Scheduler> provider4,
                Provider<RetryScheduler> provider5,
                Provider<ResourceProvider> provider6,
                Provider<LoadCoursesUseCase> provider7,
                Provider<UserEnabledChecker> provider8,
                Provider<ObservableUseCase> provider9,
                Provider<CacheClearer2> provider10,
                Provider<ClearRepositoryCompletable> provider11,
                Provider<StringSaveUseCase> provider12,
                Provider<SubscriptionChecker> provider13,
                Provider<ResourceSizeCheck> provider14,
                Provider<SessionRepository> provider15,
                Provider<AudioPlayer2> provider16,
                Provider<AnalyticsLogger2> provider17,
                Provider<PendingActionProvider> provider18,
                Provider<AnalyticsTracker2> provider19
            ) {
        this.module = baseResourceModule;
        this.userProvider = provider;
        this.sessionProvider = provider2;
        this.ioSchedulerProvider = provider3;
        this.mainSchedulerProvider = provider4;
        this.resourceProvider = provider5;
        this.preferencesProvider = provider6;
        this.downloadsProvider = provider7;
        this.courseProvider = provider8;
        this.lessonProvider = provider9;
        this.storageProvider = provider10;
        this.networkProvider = provider11;
        this.analyticsProvider = provider12;
        this.notificationProvider = provider13;
        this.navigatorProvider = provider14;
        this.loggerProvider = provider15;
        this.featureProvider = provider16;
        this.languageProvider = provider17;
        this.configProvider = provider18;
        this.sharedDataProvider = provider19;
    }

    /**
     * Static entry point that only forwards to the constructor in the same argument order; it adds
     * no checks and no caching.
     */
    public static ManagePhrasebookPresenterFactory create(BaseResourceModule baseResourceModule,
                                                         Provider<LanguageRepositoryWrapper> provider,
                                                         Provider<OnlineStatusProvider> provider2,
                                                         Provider<Scheduler> provider3,
                                                         Provider<Scheduler> provider4,
                                                         Provider<RetryScheduler> provider5,
                                                         Provider<ResourceProvider> provider6,
                                                         Provider<LoadCoursesUseCase> provider7,
                                                         Provider<UserEnabledChecker> provider8,
                                                         Provider<ObservableUseCase> provider9,
                                                         Provider<CacheClearer2> provider10,
                                                         Provider<ClearRepositoryCompletable> provider11,
                                                         Provider<StringSaveUseCase> provider12,
                                                         Provider<SubscriptionChecker> provider13,
                                                         Provider<ResourceSizeCheck> provider14,
                                                         Provider<SessionRepository> provider15,
                                                         Provider<AudioPlayer2> provider16,
                                                         Provider<AnalyticsLogger2> provider17,
                                                         Provider<PendingActionProvider> provider18,
                                                         Provider<AnalyticsTracker2> provider19
                                                         ) {
        return new ManagePhrasebookPresenterFactory(
                baseResourceModule,
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10,
                provider11,
                provider12,
                provider13,
                provider14,
                provider15,
                provider16,
                provider17,
                provider18,
                provider19);
    }

    /**
     * Resolved-value path: takes the module and the nineteen concrete dependencies and returns the
     * presenter the module builds from them. Because the parameter list mirrors the module method
     * exactly, a new dependency has to be added at the same position here, in the constructor, in
     * create, as a field and in get().
     */
    public static ManagePhrasebookPresenter provideManageDownloads(BaseResourceModule baseResourceModule,
                                                                    LanguageRepositoryWrapper languageRepositoryWrapper,
                                                                    OnlineStatusProvider onlineStatusProvider,
                                                                    Scheduler scheduler,
                                                                    Scheduler scheduler2,
                                                                    RetryScheduler retryScheduler,
                                                                    ResourceProvider resourceProvider,
                                                                    LoadCoursesUseCase loadCoursesUseCase,
                                                                    UserEnabledChecker userEnabledChecker,
                                                                    ObservableUseCase observableUseCase,
                                                                    CacheClearer2 cacheClearer2,
                                                                    ClearRepositoryCompletable clearRepositoryCompletable,
                                                                    StringSaveUseCase stringSaveUseCase,
                                                                    SubscriptionChecker subscriptionChecker,
                                                                    ResourceSizeCheck resourceSizeCheck,
                                                                    SessionRepository sessionRepository,
                                                                    AudioPlayer2 audioPlayer2,
                                                                    AnalyticsLogger2 analyticsLogger2,
                                                                    PendingActionProvider pendingActionProvider,
                                                                    AnalyticsTracker2 analyticsTracker2
        ) {
        // scheduler and scheduler2 go third and fourth, which matches the order in which get()
        // resolves ioSchedulerProvider and mainSchedulerProvider.
        ManagePhrasebookPresenter presenter =
                baseResourceModule.provideManageDownloadsPresenter(
                        languageRepositoryWrapper,
                        onlineStatusProvider,
                        scheduler,
                        scheduler2,
                        retryScheduler,
                        resourceProvider,
                        loadCoursesUseCase,
                        userEnabledChecker,
                        observableUseCase,
                        cacheClearer2,
                        clearRepositoryCompletable,
                        stringSaveUseCase,
                        subscriptionChecker,
                        resourceSizeCheck,
                        sessionRepository,
                        audioPlayer2,
                        analyticsLogger2,
                        pendingActionProvider,
                        analyticsTracker2
                );
        // The return value of this call is discarded, so the presenter returned below is the same
        // reference the module produced.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public ManagePhrasebookPresenter get() {
        // Providers are asked again on every call, left to right in field order. If one of them
        // throws, get() fails before the module is reached, and the providers earlier in the list
        // have already been invoked.
        return provideManageDownloads(
                module,
                userProvider.get(),
                sessionProvider.get(),
                ioSchedulerProvider.get(),
                mainSchedulerProvider.get(),
                resourceProvider.get(),
                preferencesProvider.get(),
                downloadsProvider.get(),
                courseProvider.get(),
                lessonProvider.get(),
                storageProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                notificationProvider.get(),
                navigatorProvider.get(),
                loggerProvider.get(),
                featureProvider.get(),
                languageProvider.get(),
                configProvider.get(),
                sharedDataProvider.get());
    }
}
