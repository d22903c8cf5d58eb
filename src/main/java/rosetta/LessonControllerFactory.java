/*
 * Injection factory that builds a PathController. It holds the JukeboxModule plus one Provider per
 * dependency. Each get() call asks every provider for a value in a fixed order and passes the
 * values to provideLessonController, which calls the module and runs the result through
 * checkNonNullProvidesReturn. Nothing is cached, so every get() calls all the providers and the
 * module again. The constructor, create, get and both provideLessonController methods all share
 * one argument order, so adding, removing or reordering a dependency means editing all of them
 * together.
 */
package rosetta;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.BooleanFlagInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.pathplayer.utils.PlayerCallback;

import rx.Scheduler;

/**
 * Only get() produces controllers. The static provideLessonController can also build one from
 * values that are already resolved.
 */
public final class LessonControllerFactory implements Factory<PathController> {
    /**
     * The module is held directly rather than through a Provider because it is the object that
     * does the building, not one of the inputs.
     */
    private final JukeboxModule jukeboxModule;
    /**
     * None of these providers is called in the constructor. Each is called only inside get(), so
     * no dependency is created until a controller is requested.
     */
    private final javax.inject.Provider<StepRunner> stepRunnerProvider;
    private final javax.inject.Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;
    private final javax.inject.Provider<ItemSyncService> itemSyncServiceProvider;
    private final javax.inject.Provider<CourseStatusInteractor> courseStatusInteractorProvider;
    private final javax.inject.Provider<UpdateProgressUseCase> updateProgressUseCaseProvider;
    private final javax.inject.Provider<SaveProgressUseCase> saveProgressUseCaseProvider;
    private final javax.inject.Provider<CourseUnitInteractor> courseUnitInteractorProvider;
    /**
     * Spelled with its full package name in every signature, here and in the matching parameters
     * below.
     */
    private final javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider;
    private final javax.inject.Provider<BooleanFlagInteractor> booleanFlagInteractorProvider;
    private final javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
    private final javax.inject.Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    private final javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider;
    private final javax.inject.Provider<CourseSummaryLoader> courseSummaryLoaderProvider;
    private final javax.inject.Provider<FirstCourseTitleUseCase> firstCourseTitleUseCaseProvider;
    /**
     * Feeds the resetPathScoreUseCase2 parameter. The trailing 2 belongs to the parameter name it
     * fills, not to a second score dependency.
     */
    private final javax.inject.Provider<ResetPathScoreUseCase> resetPathScoreUseCase2Provider;
    private final javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
    private final javax.inject.Provider<CompletableSetAdapter> completableSetAdapterProvider;
    private final javax.inject.Provider<AudioCache> audioCacheProvider;
    /**
     * This and the next field are both Scheduler providers, told apart only by position. The first
     * fills the scheduler argument and the second fills scheduler2, so swapping them still
     * compiles but hands each role the other scheduler.
     */
    private final javax.inject.Provider<Scheduler> schedulerProvider;
    private final javax.inject.Provider<Scheduler> scheduler2Provider;
    private final javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider;
    private final javax.inject.Provider<CollectionHelper> collectionHelperProvider;
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<RetryScheduler> retrySchedulerProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<RatingPolicy> ratingPolicyProvider;
    private final javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;
    private final javax.inject.Provider<AnalyticsLogger2> analyticsLogger2Provider;
    private final javax.inject.Provider<PreferenceUpdater> preferenceUpdaterProvider;
    private final javax.inject.Provider<PlayerCallback> playerCallbackProvider;
    private final javax.inject.Provider<ResourceSizeCheck> resourceSizeCheckProvider;
    private final javax.inject.Provider<SubscriptionLoader> subscriptionLoaderProvider;
    private final javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider;
    private final javax.inject.Provider<HintStore> hintStoreProvider;
    /**
     * Named rangeSelectorProvider but typed as TimestampProvider. The declared type, not the name,
     * decides what is injected, and the rangeSelector name is kept all the way through to the
     * module call.
     */
    private final javax.inject.Provider<TimestampProvider> rangeSelectorProvider;
    private final javax.inject.Provider<PercentageCalculator> percentageCalculatorProvider;
    private final javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider;

    /**
     * Only stores references. It calls no provider and checks no argument, so a null provider
     * shows up only later, as a NullPointerException inside get().
     */
    public LessonControllerFactory(JukeboxModule jukeboxModule, javax.inject.Provider<StepRunner> stepRunnerProvider, javax.inject.Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider, javax.inject.Provider<ItemSyncService> itemSyncServiceProvider, javax.inject.Provider<CourseStatusInteractor> courseStatusInteractorProvider, javax.inject.Provider<UpdateProgressUseCase> updateProgressUseCaseProvider, javax.inject.Provider<SaveProgressUseCase> saveProgressUseCaseProvider, javax.inject.Provider<CourseUnitInteractor> courseUnitInteractorProvider, javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider, javax.inject.Provider<BooleanFlagInteractor> booleanFlagInteractorProvider, javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, javax.inject.Provider<LoadCourseUseCase> loadCourseUseCaseProvider, javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider, javax.inject.Provider<CourseSummaryLoader> courseSummaryLoaderProvider, javax.inject.Provider<FirstCourseTitleUseCase> firstCourseTitleUseCaseProvider, javax.inject.Provider<ResetPathScoreUseCase> resetPathScoreUseCase2Provider, javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, javax.inject.Provider<CompletableSetAdapter> completableSetAdapterProvider, javax.inject.Provider<AudioCache> audioCacheProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<Scheduler> scheduler2Provider, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<CollectionHelper> collectionHelperProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<RetryScheduler> retrySchedulerProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<RatingPolicy> ratingPolicyProvider, javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider, javax.inject.Provider<AnalyticsLogger2> analyticsLogger2Provider, javax.inject.Provider<PreferenceUpdater> preferenceUpdaterProvider, javax.inject.Provider<PlayerCallback> playerCallbackProvider, javax.inject.Provider<ResourceSizeCheck> resourceSizeCheckProvider, javax.inject.Provider<SubscriptionLoader> subscriptionLoaderProvider, javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider, javax.inject.Provider<HintStore> hintStoreProvider, javax.inject.Provider<TimestampProvider> rangeSelectorProvider, javax.inject.Provider<PercentageCalculator> percentageCalculatorProvider, javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
        // The module is stored as given, because get() calls it again on every request.
        this.jukeboxModule = jukeboxModule;
        this.stepRunnerProvider = stepRunnerProvider;
        this.getPathByIdUseCaseProvider = getPathByIdUseCaseProvider;
        this.itemSyncServiceProvider = itemSyncServiceProvider;
        this.courseStatusInteractorProvider = courseStatusInteractorProvider;
        this.updateProgressUseCaseProvider = updateProgressUseCaseProvider;
        this.saveProgressUseCaseProvider = saveProgressUseCaseProvider;
        this.courseUnitInteractorProvider = courseUnitInteractorProvider;
        this.pathLoaderProvider = pathLoaderProvider;
        this.booleanFlagInteractorProvider = booleanFlagInteractorProvider;
        this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
        this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
        this.courseSwitchInteractorProvider = courseSwitchInteractorProvider;
        this.courseSummaryLoaderProvider = courseSummaryLoaderProvider;
        this.firstCourseTitleUseCaseProvider = firstCourseTitleUseCaseProvider;
        this.resetPathScoreUseCase2Provider = resetPathScoreUseCase2Provider;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
        this.completableSetAdapterProvider = completableSetAdapterProvider;
        this.audioCacheProvider = audioCacheProvider;
        // Assigned from separately named parameters. Crossing this assignment with the next one
        // would quietly swap the two schedulers in every controller built afterwards.
        this.schedulerProvider = schedulerProvider;
        this.scheduler2Provider = scheduler2Provider;
        this.lessonDisplayHelperProvider = lessonDisplayHelperProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.clockProvider = clockProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.ratingPolicyProvider = ratingPolicyProvider;
        this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
        this.analyticsLogger2Provider = analyticsLogger2Provider;
        this.preferenceUpdaterProvider = preferenceUpdaterProvider;
        this.playerCallbackProvider = playerCallbackProvider;
        this.resourceSizeCheckProvider = resourceSizeCheckProvider;
        this.subscriptionLoaderProvider = subscriptionLoaderProvider;
        this.courseUnlockInteractorProvider = courseUnlockInteractorProvider;
        this.hintStoreProvider = hintStoreProvider;
        // The TimestampProvider provider is stored under the rangeSelector name, matching the
        // parameter it feeds in get().
        this.rangeSelectorProvider = rangeSelectorProvider;
        this.percentageCalculatorProvider = percentageCalculatorProvider;
        this.lessonLabelFormatterProvider = lessonLabelFormatterProvider;
    }

    /**
     * Does the same as the constructor. Its parameter list must match the constructor's position
     * by position, because it forwards them in that order.
     */
    public static LessonControllerFactory create(JukeboxModule jukeboxModule, javax.inject.Provider<StepRunner> stepRunnerProvider, javax.inject.Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider, javax.inject.Provider<ItemSyncService> itemSyncServiceProvider, javax.inject.Provider<CourseStatusInteractor> courseStatusInteractorProvider, javax.inject.Provider<UpdateProgressUseCase> updateProgressUseCaseProvider, javax.inject.Provider<SaveProgressUseCase> saveProgressUseCaseProvider, javax.inject.Provider<CourseUnitInteractor> courseUnitInteractorProvider, javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider, javax.inject.Provider<BooleanFlagInteractor> booleanFlagInteractorProvider, javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, javax.inject.Provider<LoadCourseUseCase> loadCourseUseCaseProvider, javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider, javax.inject.Provider<CourseSummaryLoader> courseSummaryLoaderProvider, javax.inject.Provider<FirstCourseTitleUseCase> firstCourseTitleUseCaseProvider, javax.inject.Provider<ResetPathScoreUseCase> resetPathScoreUseCase2Provider, javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, javax.inject.Provider<CompletableSetAdapter> completableSetAdapterProvider, javax.inject.Provider<AudioCache> audioCacheProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<Scheduler> scheduler2Provider, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<CollectionHelper> collectionHelperProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<RetryScheduler> retrySchedulerProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<RatingPolicy> ratingPolicyProvider, javax.inject.Provider<AnalyticsEventTracker> analyticsEventTrackerProvider, javax.inject.Provider<AnalyticsLogger2> analyticsLogger2Provider, javax.inject.Provider<PreferenceUpdater> preferenceUpdaterProvider, javax.inject.Provider<PlayerCallback> playerCallbackProvider, javax.inject.Provider<ResourceSizeCheck> resourceSizeCheckProvider, javax.inject.Provider<SubscriptionLoader> subscriptionLoaderProvider, javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider, javax.inject.Provider<HintStore> hintStoreProvider, javax.inject.Provider<TimestampProvider> rangeSelectorProvider, javax.inject.Provider<PercentageCalculator> percentageCalculatorProvider, javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
        // Arguments are forwarded by position, so this order must follow the constructor's
        // parameter list exactly. Same-typed providers, such as the two Scheduler ones, would not
        // be caught by the compiler if they were crossed.
        return new LessonControllerFactory(jukeboxModule, stepRunnerProvider, getPathByIdUseCaseProvider, itemSyncServiceProvider, courseStatusInteractorProvider, updateProgressUseCaseProvider, saveProgressUseCaseProvider, courseUnitInteractorProvider, pathLoaderProvider, booleanFlagInteractorProvider, voiceSettingsLoaderProvider, loadCourseUseCaseProvider, courseSwitchInteractorProvider, courseSummaryLoaderProvider, firstCourseTitleUseCaseProvider, resetPathScoreUseCase2Provider, languageRepositoryWrapperProvider, completableSetAdapterProvider, audioCacheProvider, schedulerProvider, scheduler2Provider, lessonDisplayHelperProvider, collectionHelperProvider, clockProvider, retrySchedulerProvider, resourceProviderProvider, ratingPolicyProvider, analyticsEventTrackerProvider, analyticsLogger2Provider, preferenceUpdaterProvider, playerCallbackProvider, resourceSizeCheckProvider, subscriptionLoaderProvider, courseUnlockInteractorProvider, hintStoreProvider, rangeSelectorProvider, percentageCalculatorProvider, lessonLabelFormatterProvider);
    }

    @Override
    public PathController get() {
        // Provider values are taken left to right in field order. If one throws, the build stops
        // and later providers are not called, but the earlier ones have already run. Whether a
        // dependency is shared or fresh on each call is up to its provider, not this factory.
        return provideLessonController(this.jukeboxModule, this.stepRunnerProvider.get(), this.getPathByIdUseCaseProvider.get(), this.itemSyncServiceProvider.get(), this.courseStatusInteractorProvider.get(), this.updateProgressUseCaseProvider.get(), this.saveProgressUseCaseProvider.get(), this.courseUnitInteractorProvider.get(), this.pathLoaderProvider.get(), this.booleanFlagInteractorProvider.get(), this.voiceSettingsLoaderProvider.get(), this.loadCourseUseCaseProvider.get(), this.courseSwitchInteractorProvider.get(), this.courseSummaryLoaderProvider.get(), this.firstCourseTitleUseCaseProvider.get(), this.resetPathScoreUseCase2Provider.get(), this.languageRepositoryWrapperProvider.get(), this.completableSetAdapterProvider.get(), this.audioCacheProvider.get(), this.schedulerProvider.get(), this.scheduler2Provider.get(), this.lessonDisplayHelperProvider.get(), this.collectionHelperProvider.get(), this.clockProvider.get(), this.retrySchedulerProvider.get(), this.resourceProviderProvider.get(), this.ratingPolicyProvider.get(), this.analyticsEventTrackerProvider.get(), this.analyticsLogger2Provider.get(), this.preferenceUpdaterProvider.get(), this.playerCallbackProvider.get(), this.resourceSizeCheckProvider.get(), this.subscriptionLoaderProvider.get(), this.courseUnlockInteractorProvider.get(), this.hintStoreProvider.get(), this.rangeSelectorProvider.get(), this.percentageCalculatorProvider.get(), this.lessonLabelFormatterProvider.get());
    }


    /**
     * Static, so a controller can be built from dependencies that are already resolved, without a
     * factory instance or any providers.
     */
    public static PathController provideLessonController(JukeboxModule jukeboxModule, StepRunner stepRunner, GetPathByIdUseCase getPathByIdUseCase, ItemSyncService itemSyncService, CourseStatusInteractor courseStatusInteractor, UpdateProgressUseCase updateProgressUseCase, SaveProgressUseCase saveProgressUseCase, CourseUnitInteractor courseUnitInteractor, com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader, BooleanFlagInteractor booleanFlagInteractor, VoiceSettingsLoader voiceSettingsLoader, LoadCourseUseCase loadCourseUseCase, CourseSwitchInteractor courseSwitchInteractor, CourseSummaryLoader courseSummaryLoader, FirstCourseTitleUseCase firstCourseTitleUseCase, ResetPathScoreUseCase resetPathScoreUseCase2, LanguageRepositoryWrapper languageRepositoryWrapper, CompletableSetAdapter completableSetAdapter, AudioCache audioCache, Scheduler scheduler, Scheduler scheduler2, LessonDisplayHelper lessonDisplayHelper, CollectionHelper collectionHelper, Clock clock, RetryScheduler retryScheduler, ResourceProvider resourceProvider, RatingPolicy ratingPolicy, AnalyticsEventTracker analyticsEventTracker, AnalyticsLogger2 analyticsLogger2, PreferenceUpdater preferenceUpdater, PlayerCallback playerCallback, ResourceSizeCheck resourceSizeCheck, SubscriptionLoader subscriptionLoader, CourseUnlockInteractor courseUnlockInteractor, HintStore hintStore, TimestampProvider rangeSelector, PercentageCalculator percentageCalculator, LessonLabelFormatter lessonLabelFormatter) {
        // All construction logic lives in the module. This only forwards the arguments in the same
        // order as the parameters.
        PathController provideLessonController = jukeboxModule.provideLessonController(stepRunner, getPathByIdUseCase, itemSyncService, courseStatusInteractor, updateProgressUseCase, saveProgressUseCase, courseUnitInteractor, pathLoader, booleanFlagInteractor, voiceSettingsLoader, loadCourseUseCase, courseSwitchInteractor, courseSummaryLoader, firstCourseTitleUseCase, resetPathScoreUseCase2, languageRepositoryWrapper, completableSetAdapter, audioCache, scheduler, scheduler2, lessonDisplayHelper, collectionHelper, clock, retryScheduler, resourceProvider, ratingPolicy, analyticsEventTracker, analyticsLogger2, preferenceUpdater, playerCallback, resourceSizeCheck, subscriptionLoader, courseUnlockInteractor, hintStore, rangeSelector, percentageCalculator, lessonLabelFormatter);
        // get() returns through this method, so every controller it hands out has passed this
        // check, including on repeated calls.
        Preconditions2.checkNonNullProvidesReturn(provideLessonController);
        return provideLessonController;
    }
}
