/*
 * Supplies the path player presenter through javax.inject Providers. The constructor or create
 * stores the module and thirty-six providers. get calls each provider once and hands the values to
 * createPathPlayerPresenter, where JukeboxModule.providePathPlayerPresenter builds the presenter.
 * Every argument is positional across the constructor, create, get, createPathPlayerPresenter and
 * the module call, so adding, removing or reordering a dependency means editing all five together.
 * Nothing is cached, so each get call builds through the module again.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.FlagNegationInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.pathplayer.presentation.PathPlayerContract;
import com.galneno.pathplayer.presentation.PathPlayerViewModel;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Scheduler;

public final class PathPlayerPresenterFactory implements Factory<PathPlayerContract.Presenter> {
    /**
     * The module that builds the presenter. It is held directly and never fetched through a
     * Provider.
     */
    private final JukeboxModule module;
    /**
     * Fills module positions 1 to 5, followed by flagNegationInteractorProvider at 6. The order of
     * these fields matches the order of the get calls and the module arguments.
     */
    private final javax.inject.Provider<PathPlayerViewModel> pathPlayerViewModelProvider;
    private final javax.inject.Provider<OnlineStatusProvider> onlineStatusProviderProvider;
    private final javax.inject.Provider<PathController> pathControllerProvider;
    private final javax.inject.Provider<NullSafeOps> nullSafeOpsProvider;
    private final javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider;
    private final javax.inject.Provider<FlagNegationInteractor> flagNegationInteractorProvider;
    /**
     * speechEngineLifecycleProvider, voiceSettingsLoaderProvider and
     * courseUnlockInteractorProvider fill positions 7 to 9, and the next two fill positions 10 and
     * 11.
     */
    private final javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider;
    private final javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
    private final javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider;
    private final javax.inject.Provider<UserCapabilityInteractor> userCapabilityInteractorProvider;
    private final javax.inject.Provider<LoadProfileUseCase> loadProfileUseCaseProvider;
    /**
     * Named for resetting the path score but typed SaveLessonSettingsUseCase. The type decides
     * what is injected, and the value reaches the module at position 12 under the name
     * resetPathScoreUseCase.
     */
    private final javax.inject.Provider<SaveLessonSettingsUseCase> resetPathScoreUseCaseProvider;
    /**
     * This field and scheduler1Provider share the type Scheduler and fill positions 13 and 14.
     * Which scheduler the module gets where rests only on this order, because a swap still
     * compiles.
     */
    private final javax.inject.Provider<Scheduler> schedulerProvider;
    private final javax.inject.Provider<Scheduler> scheduler1Provider;
    /**
     * Positions 15 to 19 run from the answer sounds player through the audio player wrapper, all
     * of distinct types.
     */
    private final javax.inject.Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider;
    private final javax.inject.Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;
    private final javax.inject.Provider<FocusController> focusControllerProvider;
    /**
     * A HintStore provider despite its voice-feedback name. It is passed as voiceFeedbackStore at
     * position 19.
     */
    private final javax.inject.Provider<HintStore> voiceFeedbackStoreProvider;
    private final javax.inject.Provider<AudioPlayer2> audioPlayerWrapperProvider;
    /**
     * retrySchedulerProvider and resourceProviderProvider fill positions 20 and 21.
     */
    private final javax.inject.Provider<RetryScheduler> retrySchedulerProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    /**
     * This AnalyticsTracker provider and analyticsWrapperProvider, an AnalyticsTracker2 provider,
     * have different types, so unlike the two schedulers they cannot be swapped without a compile
     * error. They fill positions 22 and 24, with the SreWarningFactory between them.
     */
    private final javax.inject.Provider<AnalyticsTracker> mpAnalyticsWrapperProvider;
    private final javax.inject.Provider<SreWarningFactory> sreWarningFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker2> analyticsWrapperProvider;
    /**
     * Holds a ValueSingleProvider, and the next field holds a FeedbackFactory. Their names do not
     * match their types, so go by the types; they fill positions 25 and 26.
     */
    private final javax.inject.Provider<ValueSingleProvider> objectSingleProviderProvider;
    private final javax.inject.Provider<FeedbackFactory> objectSingleProvider1Provider;
    /**
     * Positions 27 to 31 run from the activity router through the event stream.
     */
    private final javax.inject.Provider<ActivityRouter> activityRouterProvider;
    private final javax.inject.Provider<SessionSupplier> sessionSupplierProvider;
    private final javax.inject.Provider<LessonTranslationProvider> lessonTranslationProviderProvider;
    private final javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
    private final javax.inject.Provider<EventStream> eventStreamProvider;
    /**
     * Holds a LessonTranslationsChecker and is passed as checker at position 32.
     */
    private final javax.inject.Provider<LessonTranslationsChecker> checkerProvider;
    /**
     * The last four fill positions 33 to 36; exitRouterProvider is the final argument everywhere.
     */
    private final javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider;
    private final javax.inject.Provider<CourseActsTranslationUseCase> courseActsTranslationUseCaseProvider;
    private final javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider;
    private final javax.inject.Provider<ExitRouter> exitRouterProvider;

    /**
     * Only stores the module and providers. No provider is called here, so a dependency that
     * cannot be built fails later, in get.
     */
    public PathPlayerPresenterFactory(JukeboxModule module, javax.inject.Provider<PathPlayerViewModel> pathPlayerViewModelProvider, javax.inject.Provider<OnlineStatusProvider> onlineStatusProviderProvider, javax.inject.Provider<PathController> pathControllerProvider, javax.inject.Provider<NullSafeOps> nullSafeOpsProvider, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<FlagNegationInteractor> flagNegationInteractorProvider, javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider, javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider, javax.inject.Provider<UserCapabilityInteractor> userCapabilityInteractorProvider, javax.inject.Provider<LoadProfileUseCase> loadProfileUseCaseProvider, javax.inject.Provider<SaveLessonSettingsUseCase> resetPathScoreUseCaseProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<Scheduler> scheduler1Provider, javax.inject.Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider, javax.inject.Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider, javax.inject.Provider<FocusController> focusControllerProvider, javax.inject.Provider<HintStore> voiceFeedbackStoreProvider, javax.inject.Provider<AudioPlayer2> audioPlayerWrapperProvider, javax.inject.Provider<RetryScheduler> retrySchedulerProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<AnalyticsTracker> mpAnalyticsWrapperProvider, javax.inject.Provider<SreWarningFactory> sreWarningFactoryProvider, javax.inject.Provider<AnalyticsTracker2> analyticsWrapperProvider, javax.inject.Provider<ValueSingleProvider> objectSingleProviderProvider, javax.inject.Provider<FeedbackFactory> objectSingleProvider1Provider, javax.inject.Provider<ActivityRouter> activityRouterProvider, javax.inject.Provider<SessionSupplier> sessionSupplierProvider, javax.inject.Provider<LessonTranslationProvider> lessonTranslationProviderProvider, javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, javax.inject.Provider<EventStream> eventStreamProvider, javax.inject.Provider<LessonTranslationsChecker> checkerProvider, javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider, javax.inject.Provider<CourseActsTranslationUseCase> courseActsTranslationUseCaseProvider, javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider, javax.inject.Provider<ExitRouter> exitRouterProvider) {
        this.module = module;
        this.pathPlayerViewModelProvider = pathPlayerViewModelProvider;
        this.onlineStatusProviderProvider = onlineStatusProviderProvider;
        this.pathControllerProvider = pathControllerProvider;
        this.nullSafeOpsProvider = nullSafeOpsProvider;
        this.lessonDisplayHelperProvider = lessonDisplayHelperProvider;
        this.flagNegationInteractorProvider = flagNegationInteractorProvider;
        this.speechEngineLifecycleProvider = speechEngineLifecycleProvider;
        this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
        this.courseUnlockInteractorProvider = courseUnlockInteractorProvider;
        this.userCapabilityInteractorProvider = userCapabilityInteractorProvider;
        this.loadProfileUseCaseProvider = loadProfileUseCaseProvider;
        this.resetPathScoreUseCaseProvider = resetPathScoreUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.scheduler1Provider = scheduler1Provider;
        this.answerSoundsPlayerProvider = answerSoundsPlayerProvider;
        this.speechRecognitionWrapperProvider = speechRecognitionWrapperProvider;
        this.focusControllerProvider = focusControllerProvider;
        this.voiceFeedbackStoreProvider = voiceFeedbackStoreProvider;
        this.audioPlayerWrapperProvider = audioPlayerWrapperProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.mpAnalyticsWrapperProvider = mpAnalyticsWrapperProvider;
        this.sreWarningFactoryProvider = sreWarningFactoryProvider;
        this.analyticsWrapperProvider = analyticsWrapperProvider;
        this.objectSingleProviderProvider = objectSingleProviderProvider;
        this.objectSingleProvider1Provider = objectSingleProvider1Provider;
        this.activityRouterProvider = activityRouterProvider;
        this.sessionSupplierProvider = sessionSupplierProvider;
        this.lessonTranslationProviderProvider = lessonTranslationProviderProvider;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.checkerProvider = checkerProvider;
        this.courseSwitchInteractorProvider = courseSwitchInteractorProvider;
        this.courseActsTranslationUseCaseProvider = courseActsTranslationUseCaseProvider;
        this.lessonLabelFormatterProvider = lessonLabelFormatterProvider;
        this.exitRouterProvider = exitRouterProvider;
    }

    /**
     * Static form of the constructor, with the same parameter order.
     */
    public static PathPlayerPresenterFactory create(JukeboxModule module, javax.inject.Provider<PathPlayerViewModel> pathPlayerViewModelProvider, javax.inject.Provider<OnlineStatusProvider> onlineStatusProviderProvider, javax.inject.Provider<PathController> pathControllerProvider, javax.inject.Provider<NullSafeOps> nullSafeOpsProvider, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<FlagNegationInteractor> flagNegationInteractorProvider, javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider, javax.inject.Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, javax.inject.Provider<CourseUnlockInteractor> courseUnlockInteractorProvider, javax.inject.Provider<UserCapabilityInteractor> userCapabilityInteractorProvider, javax.inject.Provider<LoadProfileUseCase> loadProfileUseCaseProvider, javax.inject.Provider<SaveLessonSettingsUseCase> resetPathScoreUseCaseProvider, javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<Scheduler> scheduler1Provider, javax.inject.Provider<AnswerSoundsPlayer> answerSoundsPlayerProvider, javax.inject.Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider, javax.inject.Provider<FocusController> focusControllerProvider, javax.inject.Provider<HintStore> voiceFeedbackStoreProvider, javax.inject.Provider<AudioPlayer2> audioPlayerWrapperProvider, javax.inject.Provider<RetryScheduler> retrySchedulerProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<AnalyticsTracker> mpAnalyticsWrapperProvider, javax.inject.Provider<SreWarningFactory> sreWarningFactoryProvider, javax.inject.Provider<AnalyticsTracker2> analyticsWrapperProvider, javax.inject.Provider<ValueSingleProvider> objectSingleProviderProvider, javax.inject.Provider<FeedbackFactory> objectSingleProvider1Provider, javax.inject.Provider<ActivityRouter> activityRouterProvider, javax.inject.Provider<SessionSupplier> sessionSupplierProvider, javax.inject.Provider<LessonTranslationProvider> lessonTranslationProviderProvider, javax.inject.Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, javax.inject.Provider<EventStream> eventStreamProvider, javax.inject.Provider<LessonTranslationsChecker> checkerProvider, javax.inject.Provider<CourseSwitchInteractor> courseSwitchInteractorProvider, javax.inject.Provider<CourseActsTranslationUseCase> courseActsTranslationUseCaseProvider, javax.inject.Provider<LessonLabelFormatter> lessonLabelFormatterProvider, javax.inject.Provider<ExitRouter> exitRouterProvider) {
        return new PathPlayerPresenterFactory(module, pathPlayerViewModelProvider, onlineStatusProviderProvider, pathControllerProvider, nullSafeOpsProvider, lessonDisplayHelperProvider, flagNegationInteractorProvider, speechEngineLifecycleProvider, voiceSettingsLoaderProvider, courseUnlockInteractorProvider, userCapabilityInteractorProvider, loadProfileUseCaseProvider, resetPathScoreUseCaseProvider, schedulerProvider, scheduler1Provider, answerSoundsPlayerProvider, speechRecognitionWrapperProvider, focusControllerProvider, voiceFeedbackStoreProvider, audioPlayerWrapperProvider, retrySchedulerProvider, resourceProviderProvider, mpAnalyticsWrapperProvider, sreWarningFactoryProvider, analyticsWrapperProvider, objectSingleProviderProvider, objectSingleProvider1Provider, activityRouterProvider, sessionSupplierProvider, lessonTranslationProviderProvider, languageRepositoryWrapperProvider, eventStreamProvider, checkerProvider, courseSwitchInteractorProvider, courseActsTranslationUseCaseProvider, lessonLabelFormatterProvider, exitRouterProvider);
    }

    @Override
    public PathPlayerContract.Presenter get() {
        // Calls each provider's get once per call, in field order. Providers that hand out new
        // objects therefore give each presenter its own, and any failure in a provider surfaces
        // here.
        return createPathPlayerPresenter(this.module, this.pathPlayerViewModelProvider.get(), this.onlineStatusProviderProvider.get(), this.pathControllerProvider.get(), this.nullSafeOpsProvider.get(), this.lessonDisplayHelperProvider.get(), this.flagNegationInteractorProvider.get(), this.speechEngineLifecycleProvider.get(), this.voiceSettingsLoaderProvider.get(), this.courseUnlockInteractorProvider.get(), this.userCapabilityInteractorProvider.get(), this.loadProfileUseCaseProvider.get(), this.resetPathScoreUseCaseProvider.get(), this.schedulerProvider.get(), this.scheduler1Provider.get(), this.answerSoundsPlayerProvider.get(), this.speechRecognitionWrapperProvider.get(), this.focusControllerProvider.get(), this.voiceFeedbackStoreProvider.get(), this.audioPlayerWrapperProvider.get(), this.retrySchedulerProvider.get(), this.resourceProviderProvider.get(), this.mpAnalyticsWrapperProvider.get(), this.sreWarningFactoryProvider.get(), this.analyticsWrapperProvider.get(), this.objectSingleProviderProvider.get(), this.objectSingleProvider1Provider.get(), this.activityRouterProvider.get(), this.sessionSupplierProvider.get(), this.lessonTranslationProviderProvider.get(), this.languageRepositoryWrapperProvider.get(), this.eventStreamProvider.get(), this.checkerProvider.get(), this.courseSwitchInteractorProvider.get(), this.courseActsTranslationUseCaseProvider.get(), this.lessonLabelFormatterProvider.get(), this.exitRouterProvider.get());
    }


    /**
     * Can be called with values that are already resolved; get is this method applied to fresh
     * provider values.
     */
    public static PathPlayerContract.Presenter createPathPlayerPresenter(JukeboxModule module, PathPlayerViewModel pathPlayerViewModel, OnlineStatusProvider onlineStatusProvider, PathController pathController, NullSafeOps nullSafeOps, LessonDisplayHelper lessonDisplayHelper, FlagNegationInteractor flagNegationInteractor, SpeechEngineLifecycle speechEngineLifecycle, VoiceSettingsLoader voiceSettingsLoader, CourseUnlockInteractor courseUnlockInteractor, UserCapabilityInteractor userCapabilityInteractor, LoadProfileUseCase loadProfileUseCase, SaveLessonSettingsUseCase resetPathScoreUseCase, Scheduler scheduler, Scheduler scheduler1, AnswerSoundsPlayer answerSoundsPlayer, SpeechRecognitionWrapper speechRecognitionWrapper, FocusController focusController, HintStore voiceFeedbackStore, AudioPlayer2 audioPlayerWrapper, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker mpAnalyticsWrapper, SreWarningFactory sreWarningFactory, AnalyticsTracker2 analyticsWrapper, ValueSingleProvider objectSingleProvider, FeedbackFactory objectSingleProvider1, ActivityRouter activityRouter, SessionSupplier sessionSupplier, LessonTranslationProvider lessonTranslationProvider, LanguageRepositoryWrapper languageRepositoryWrapper, EventStream eventStream, LessonTranslationsChecker checker, CourseSwitchInteractor courseSwitchInteractor, CourseActsTranslationUseCase courseActsTranslationUseCase, LessonLabelFormatter lessonLabelFormatter, ExitRouter exitRouter) {
        // The module receives every parameter except module itself, in the same order as this
        // method's parameters.
        PathPlayerContract.Presenter presenter = module.providePathPlayerPresenter(pathPlayerViewModel, onlineStatusProvider, pathController, nullSafeOps, lessonDisplayHelper, flagNegationInteractor, speechEngineLifecycle, voiceSettingsLoader, courseUnlockInteractor, userCapabilityInteractor, loadProfileUseCase, resetPathScoreUseCase, scheduler, scheduler1, answerSoundsPlayer, speechRecognitionWrapper, focusController, voiceFeedbackStore, audioPlayerWrapper, retryScheduler, resourceProvider, mpAnalyticsWrapper, sreWarningFactory, analyticsWrapper, objectSingleProvider, objectSingleProvider1, activityRouter, sessionSupplier, lessonTranslationProvider, languageRepositoryWrapper, eventStream, checker, courseSwitchInteractor, courseActsTranslationUseCase, lessonLabelFormatter, exitRouter);
        // The result of the check is discarded, and the same presenter reference is returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
