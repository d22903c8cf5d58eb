package rosetta;

import com.galneno.domain.interactor.ObservableUseCase;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicsOverviewModel;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds the phrasebook topics overview model from a FragmentModule and twenty-four providers.
 * Nothing is cached here: every get() asks each provider again and creates a new model through the
 * module.
 */
public final class PhrasebookOverviewFactory implements Factory<PhrasebookTopicsOverviewModel> {
    private final FragmentModule module;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OnlineStatusProvider> sessionProvider;
    private final Provider<LoadCoursesUseCase> loadCoursesProvider;
    private final Provider<UserEnabledChecker> userEnabledCheckerProvider;
    private final Provider<CacheClearer2> cacheClearerProvider;
    private final Provider<ClearRepositoryCompletable> clearRepositoryProvider;
    private final Provider<StringSaveUseCase> stringSaveProvider;
    private final Provider<SubscriptionChecker> subscriptionCheckerProvider;
    private final Provider<ResourceSizeCheck> resourceSizeCheckProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<ObservableUseCase> observableUseCaseProvider;
    private final Provider<CurrentLanguageDataUseCase> contentLoadProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final Provider<CourseStatusLoader> courseStatusLoaderProvider;
    private final Provider<OfflineModeGate> offlineModeGateProvider;
    private final Provider<PhrasebookOverviewMapper> mapperProvider;
    private final Provider<UserTypeInteractor> userTypeProvider;
    private final Provider<ActUseCase> contentSaveProvider;
    private final Provider<ActMetadataRepository> contentFetchProvider;
    private final Provider<ContentDeleteInteractor> contentDeleteProvider;
    private final Provider<ProgressUseCase> contentStatusProvider;
    private final Provider<PhrasebookPortraitBaselineChecker> baselineCheckerProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    /**
     * Parameters are bound purely by position. provider is the io scheduler, provider2 the main
     * scheduler, provider3 the online status source, and so on up to provider24, the analytics
     * logger. Because provider and provider2 share a type, swapping them compiles and silently
     * exchanges which scheduler each role receives.
     */
    public PhrasebookOverviewFactory(
        final FragmentModule fragmentModule,
        final Provider<Scheduler> provider,
        final Provider<Scheduler> provider2,
        final Provider<OnlineStatusProvider> provider3,
        final Provider<LoadCoursesUseCase> provider4,
        final Provider<UserEnabledChecker> provider5,
        final Provider<CacheClearer2> provider6,
        final Provider<ClearRepositoryCompletable> provider7,
        final Provider<StringSaveUseCase> provider8,
        final Provider<SubscriptionChecker> provider9,
        final Provider<ResourceSizeCheck> provider10,
        final Provider<SessionRepository> provider11,
        final Provider<ObservableUseCase> provider12,
        final Provider<CurrentLanguageDataUseCase> provider13,
        final Provider<LanguageRepositoryWrapper> provider14,
        final Provider<CourseStatusLoader> provider15,
        final Provider<OfflineModeGate> provider16,
        final Provider<PhrasebookOverviewMapper> provider17,
        final Provider<UserTypeInteractor> provider18,
        final Provider<ActUseCase> provider19,
        final Provider<ActMetadataRepository> provider20,
        final Provider<ContentDeleteInteractor> provider21,
        final Provider<ProgressUseCase> provider22,
        final Provider<PhrasebookPortraitBaselineChecker> provider23,
        final Provider<AnalyticsLogger2> provider24
       ){
        this.module = fragmentModule;
        this.ioScheduler = provider;
        this.mainScheduler = provider2;
        this.sessionProvider = provider3;
        this.loadCoursesProvider = provider4;
        this.userEnabledCheckerProvider = provider5;
        this.cacheClearerProvider = provider6;
        this.clearRepositoryProvider = provider7;
        this.stringSaveProvider = provider8;
        this.subscriptionCheckerProvider = provider9;
        this.resourceSizeCheckProvider = provider10;
        this.sessionRepositoryProvider = provider11;
        this.observableUseCaseProvider = provider12;
        this.contentLoadProvider = provider13;
        this.languageRepositoryProvider = provider14;
        this.courseStatusLoaderProvider = provider15;
        this.offlineModeGateProvider = provider16;
        this.mapperProvider = provider17;
        this.userTypeProvider = provider18;
        this.contentSaveProvider = provider19;
        this.contentFetchProvider = provider20;
        this.contentDeleteProvider = provider21;
        this.contentStatusProvider = provider22;
        this.baselineCheckerProvider = provider23;
        this.analyticsLoggerProvider = provider24;
    }

    /**
     * Takes the same twenty-five arguments in the same order as the constructor. Any reordering
     * must be made here, in the constructor and in get() together.
     */
    public static PhrasebookOverviewFactory create(final FragmentModule fragmentModule, final Provider<Scheduler> provider, final Provider<Scheduler> provider2, final Provider<OnlineStatusProvider> provider3, final Provider<LoadCoursesUseCase> provider4, final Provider<UserEnabledChecker> provider5, final Provider<CacheClearer2> provider6, final Provider<ClearRepositoryCompletable> provider7, final Provider<StringSaveUseCase> provider8, final Provider<SubscriptionChecker> provider9, final Provider<ResourceSizeCheck> provider10, final Provider<SessionRepository> provider11, final Provider<ObservableUseCase> provider12, final Provider<CurrentLanguageDataUseCase> provider13, final Provider<LanguageRepositoryWrapper> provider14, final Provider<CourseStatusLoader> provider15, final Provider<OfflineModeGate> provider16, final Provider<PhrasebookOverviewMapper> provider17, final Provider<UserTypeInteractor> provider18, final Provider<ActUseCase> provider19, final Provider<ActMetadataRepository> provider20, final Provider<ContentDeleteInteractor> provider21, final Provider<ProgressUseCase> provider22, final Provider<PhrasebookPortraitBaselineChecker> provider23, final Provider<AnalyticsLogger2> provider24) {
        return new PhrasebookOverviewFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
    }

    /**
     * Argument order must match providePhrasebookOverviewViewModel on the module exactly. The two
     * Scheduler arguments are the only same-typed pair, so they are the only mix-up the compiler
     * cannot catch.
     */
    public static PhrasebookTopicsOverviewModel providePhrasebookOverview(final FragmentModule fragmentModule, final Scheduler scheduler, final Scheduler scheduler2, final OnlineStatusProvider onlineStatusProvider, final LoadCoursesUseCase loadCoursesUseCase, final UserEnabledChecker userEnabledChecker, final CacheClearer2 cacheClearer2, final ClearRepositoryCompletable clearRepositoryCompletable, final StringSaveUseCase stringSaveUseCase, final SubscriptionChecker subscriptionChecker, final ResourceSizeCheck resourceSizeCheck, final SessionRepository sessionRepository, final ObservableUseCase observableUseCase, final CurrentLanguageDataUseCase contentLoadInteractor, final LanguageRepositoryWrapper languageRepositoryWrapper, final CourseStatusLoader courseStatusLoader, final OfflineModeGate offlineModeGate, final PhrasebookOverviewMapper phrasebookOverviewMapper, final UserTypeInteractor userTypeInteractor, final ActUseCase contentSaveInteractor, final ActMetadataRepository contentFetchInteractor, final ContentDeleteInteractor contentDeleteInteractor, final ProgressUseCase contentStatusInteractor, final PhrasebookPortraitBaselineChecker phrasebookPortraitBaselineChecker, final AnalyticsLogger2 analyticsLogger) {
        final PhrasebookTopicsOverviewModel providePhrasebookOverviewViewModel = fragmentModule.providePhrasebookOverviewViewModel(scheduler, scheduler2, onlineStatusProvider, loadCoursesUseCase, userEnabledChecker, cacheClearer2, clearRepositoryCompletable, stringSaveUseCase, subscriptionChecker, resourceSizeCheck, sessionRepository, observableUseCase, contentLoadInteractor, languageRepositoryWrapper, courseStatusLoader, offlineModeGate, phrasebookOverviewMapper, userTypeInteractor, contentSaveInteractor, contentFetchInteractor, contentDeleteInteractor, contentStatusInteractor, phrasebookPortraitBaselineChecker, analyticsLogger);
        // The result goes through the non-null provides check before it reaches callers of get().
        Preconditions2.checkNonNullProvidesReturn(providePhrasebookOverviewViewModel);
        return providePhrasebookOverviewViewModel;
    }

    /**
     * Resolves all twenty-four providers in declaration order on each call. A provider that throws
     * aborts creation before the module is called.
     */
    @Override
    public PhrasebookTopicsOverviewModel get() {
        return providePhrasebookOverview(this.module, this.ioScheduler.get(), this.mainScheduler.get(), this.sessionProvider.get(), this.loadCoursesProvider.get(), this.userEnabledCheckerProvider.get(), this.cacheClearerProvider.get(), this.clearRepositoryProvider.get(), this.stringSaveProvider.get(), this.subscriptionCheckerProvider.get(), this.resourceSizeCheckProvider.get(), this.sessionRepositoryProvider.get(), this.observableUseCaseProvider.get(), this.contentLoadProvider.get(), this.languageRepositoryProvider.get(), this.courseStatusLoaderProvider.get(), this.offlineModeGateProvider.get(), this.mapperProvider.get(), this.userTypeProvider.get(), this.contentSaveProvider.get(), this.contentFetchProvider.get(), this.contentDeleteProvider.get(), this.contentStatusProvider.get(), this.baselineCheckerProvider.get(), this.analyticsLoggerProvider.get());
    }
}
