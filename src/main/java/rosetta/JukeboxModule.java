/*
 * Builds the path player's objects in three layers: createStepRunner makes the StepRunner,
 * provideLessonController wraps a StepRunner in a PathController together with the progress,
 * course and analytics services, and providePathPlayerPresenter puts a PathController under the
 * player's presenter. Because each layer takes the previous one's result as a parameter, a
 * presenter can only be built after a controller, and a controller after a step runner. The module
 * holds no fields, so each call constructs a new object and any sharing is up to whoever calls
 * these methods.
 */
package rosetta;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.interactor.BooleanFlagInteractor;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.CourseUnitInteractor;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.FlagNegationInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import com.galneno.domain.interactor.PreferenceUpdater;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UpdateProgressUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.presentation.PathPlayerContract;
import com.galneno.pathplayer.presentation.PathPlayerPresenter;
import com.galneno.pathplayer.presentation.PathPlayerViewModel;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.pathplayer.utils.PlayerCallback;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Scheduler;

/**
 * The path player's module: its step runner, the path controller over it and the player's presenter.
 */
public final class JukeboxModule {

    /**
     * Every parameter reaches the ActivityLoader constructor, but in another order, so a new
     * dependency must be placed by the constructor's order, not this list's. The two Scheduler
     * parameters share a type, so mixing them up would still compile.
     */
    StepRunner createStepRunner(LessonDisplayHelper lessonDisplayHelper, SpeechRecognitionController speechRecognitionController,
            Scheduler backgroundScheduler, Scheduler mainScheduler, LocalizedStringRepository localizedStringRepository,
            PathDescriptorByIdUseCase pathLoader, LanguageCourseCountUseCase languageCourseCountUseCase, TextParser textParser,
            MediaPlayerController mediaPlayerController, SpeechEngineLifecycle speechEngineLifecycle, SegmenterFactory segmenterFactory,
            ResourceProvider resourceProvider, HintStore hintStore, AnalyticsTracker analyticsTracker,
            IsAvailableUseCase isAvailableUseCase, RangeSelector rangeSelector, AnalyticsLogger2 analyticsLogger) {
        // The constructor takes mainScheduler before backgroundScheduler, the reverse of this
        // method's parameter list, and places the pair after isAvailableUseCase. The result is
        // returned as a StepRunner, so callers only see that interface.
        return new ActivityLoader(lessonDisplayHelper, speechRecognitionController, localizedStringRepository, textParser,
                mediaPlayerController, pathLoader, languageCourseCountUseCase, speechEngineLifecycle, segmenterFactory,
                resourceProvider, hintStore, isAvailableUseCase, mainScheduler, backgroundScheduler, analyticsTracker,
                rangeSelector, analyticsLogger);
    }

    /**
     * Takes the StepRunner from createStepRunner as its first argument, which is how the step
     * runner ends up inside the controller; each parameter is passed on to the PathController and
     * none is kept by the module.
     */
    PathController provideLessonController(StepRunner stepRunner, GetPathByIdUseCase getPathByIdUseCase,
            ItemSyncService itemSyncService, CourseStatusInteractor courseStatusInteractor,
            UpdateProgressUseCase updateProgressUseCase, SaveProgressUseCase saveProgressUseCase,
            CourseUnitInteractor courseUnitInteractor, PathDescriptorByIdUseCase pathLoader,
            BooleanFlagInteractor booleanFlagInteractor, VoiceSettingsLoader voiceSettingsLoader,
            LoadCourseUseCase loadCourseUseCase, CourseSwitchInteractor courseSwitchInteractor,
            CourseSummaryLoader courseSummaryLoader, FirstCourseTitleUseCase firstCourseTitleUseCase,
            ResetPathScoreUseCase resetPathScoreUseCase2, LanguageRepositoryWrapper languageRepositoryWrapper,
            CompletableSetAdapter completableSetAdapter, AudioCache audioCache, Scheduler mainScheduler,
            Scheduler backgroundScheduler, LessonDisplayHelper lessonDisplayHelper, CollectionHelper collectionHelper,
            Clock clock, RetryScheduler retryScheduler, ResourceProvider resourceProvider, RatingPolicy ratingPolicy,
            AnalyticsEventTracker analyticsEventTracker, AnalyticsLogger2 analyticsLogger2,
            PreferenceUpdater preferenceUpdater, PlayerCallback playerCallback, ResourceSizeCheck resourceSizeCheck,
            SubscriptionLoader subscriptionLoader, CourseUnlockInteractor courseUnlockInteractor, HintStore hintStore,
            TimestampProvider timestampProvider, PercentageCalculator percentageCalculator,
            LessonLabelFormatter lessonLabelFormatter) {
        // The constructor's order differs from the parameters: preferenceUpdater moves up to
        // follow voiceSettingsLoader, languageRepositoryWrapper comes before
        // resetPathScoreUseCase2, resourceProvider before retryScheduler, and analyticsLogger2
        // before ratingPolicy and analyticsEventTracker. Here mainScheduler still precedes
        // backgroundScheduler, unlike the ActivityLoader call.
        return new PathController(stepRunner, getPathByIdUseCase, itemSyncService, courseStatusInteractor,
                updateProgressUseCase, saveProgressUseCase, courseUnitInteractor, pathLoader, booleanFlagInteractor,
                voiceSettingsLoader, preferenceUpdater, loadCourseUseCase, courseSwitchInteractor, courseSummaryLoader,
                firstCourseTitleUseCase, languageRepositoryWrapper, resetPathScoreUseCase2, completableSetAdapter,
                audioCache, mainScheduler, backgroundScheduler, lessonDisplayHelper, collectionHelper, clock,
                resourceProvider, retryScheduler, analyticsLogger2, ratingPolicy, analyticsEventTracker, playerCallback,
                resourceSizeCheck, subscriptionLoader, courseUnlockInteractor, hintStore, timestampProvider,
                percentageCalculator, lessonLabelFormatter);
    }

    /**
     * Receives the PathController built by provideLessonController and passes it to the presenter
     * third, after the view model and the online status provider. The subscribeScheduler and
     * observeScheduler arguments are both Schedulers and reach the constructor in that same order.
     */
    PathPlayerContract.Presenter providePathPlayerPresenter(PathPlayerViewModel viewModel,
            OnlineStatusProvider onlineStatusProvider, PathController pathController, NullSafeOps nullSafeOps,
            LessonDisplayHelper lessonDisplayHelper, FlagNegationInteractor flagNegationInteractor,
            SpeechEngineLifecycle speechEngine, VoiceSettingsLoader voiceSettingsLoader,
            CourseUnlockInteractor courseUnlockInteractor, UserCapabilityInteractor userCapabilityInteractor,
            LoadProfileUseCase loadProfileUseCase, SaveLessonSettingsUseCase resetPathScoreUseCase,
            Scheduler subscribeScheduler, Scheduler observeScheduler, AnswerSoundsPlayer answerSoundsPlayer,
            SpeechRecognitionWrapper speechRecognitionWrapper, FocusController focusController, HintStore hintStore,
            AudioPlayer2 audioPlayer, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
            AnalyticsTracker analyticsTracker, SreWarningFactory sreWarningFactory, AnalyticsTracker2 analyticsTracker2,
            ValueSingleProvider valueSingleProvider, FeedbackFactory feedbackFactory, ActivityRouter activityRouter,
            SessionSupplier sessionSupplier, LessonTranslationProvider lessonTranslationProvider,
            LanguageRepositoryWrapper languageRepository, EventStream eventStream,
            LessonTranslationsChecker lessonTranslationsChecker, CourseSwitchInteractor courseSwitchInteractor,
            CourseActsTranslationUseCase courseActsTranslationUseCase, LessonLabelFormatter lessonLabelFormatter,
            ExitRouter exitRouter) {
        // The constructor's order differs in two places: audioPlayer comes before focusController,
        // and hintStore comes after resourceProvider rather than before retryScheduler.
        return new PathPlayerPresenter(viewModel, onlineStatusProvider, pathController, nullSafeOps, lessonDisplayHelper,
                flagNegationInteractor, speechEngine, voiceSettingsLoader, courseUnlockInteractor, userCapabilityInteractor,
                loadProfileUseCase, resetPathScoreUseCase, subscribeScheduler, observeScheduler, answerSoundsPlayer,
                speechRecognitionWrapper, audioPlayer, focusController, retryScheduler, resourceProvider, hintStore,
                analyticsTracker, sreWarningFactory, analyticsTracker2, valueSingleProvider, feedbackFactory, activityRouter,
                sessionSupplier, lessonTranslationProvider, languageRepository, eventStream, lessonTranslationsChecker,
                courseSwitchInteractor, courseActsTranslationUseCase, lessonLabelFormatter, exitRouter);
    }
}
