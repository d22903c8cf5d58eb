/*
 * Drives the training-plan home screen: it loads the active plan, builds two view models from it
 * and renders one of them, and it opens the activity a user picks from the plan. On start it
 * listens for downloads, checks the rating flag, listens for home-screen events and asks for the
 * active plan id. A non-empty id triggers a four-way zip into TrainingPlanDataFetchedResult, which
 * is mapped into a full-plan state (stored as planDataStore's default language) and a focused-day
 * model (stored as its practice settings). The focused-day state in planDataStore chooses which of
 * the two is rendered, and story and audio download progress rewrites both models before rendering
 * again. Downloads and offline-only launches first pass connectivity and storage checks, whose
 * exceptions end in handleStorageError or handleStorageOrConnectionError.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.ShowStoryPlayerResult;
import com.galneno.domain.StoryDownloadStatusProvider;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;
import com.galneno.exceptions.NotEnoughStorageAvailableException;
import com.galneno.ui.audioonly.DownloadItem;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.trainingplan.DailyProgressViewModel;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase;
import com.galneno.ui.trainingplan.GetTrainingPlanDataForTrainingPlanHomeScreenUseCase.TrainingPlanData;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import rosetta.TrainingPlanLearningItem.AudioCompanionLearningItem;
import rosetta.TrainingPlanLearningItem.CourseLearningItem;
import rosetta.TrainingPlanLearningItem.PhrasebookLearningItem;
import rosetta.TrainingPlanLearningItem.StoryLearningItem;
import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import static rosetta.TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FOCUSED_DAY_STATE;
import static rosetta.TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FULL_TRAINING_PLAN;

/**
 * Acts as the presenter for TrainingPlanHomeView and also takes item-selection calls and download
 * callbacks through the two interfaces it implements. Almost all mutable screen state lives in
 * planDataStore rather than in fields, so a call reads the latest stored model when it runs.
 */
public final class TrainingPlanHomePresenter extends BasePresenter<TrainingPlanHomeView>
        implements SpeechRecognitionView, PathPlayer.PlayerListener {

    /**
     * Shared screen state: the focused-day or full-plan flag, the environment, the focused-day
     * model (practice settings) and the full-plan state (default language). Each render path
     * writes here before it notifies views.
     */
    private final PlanDataStore planDataStore;
    private final PathStartUseCase pathStartUseCase;
    private final TrainingPlanIdProvider trainingPlanIdProvider;
    private final StoryDownloadStatusProvider allStoriesWithDownloadStatusUseCase;
    private final TrainingPlanFactory trainingPlanFactory;
    private final GetTrainingPlanDataForTrainingPlanHomeScreenUseCase getTrainingPlanDataUseCase;
    private final UpdateActiveDayPropertiesUseCase updateActiveDayPropertiesUseCase;
    private final RecommendedTrainingPlanDayProvider getRecommendedDayUseCase;
    private final ActivityRouter routerProvider;
    private final PrefsProvider homeScreenRouterProvider;
    private final AudioCompanionLessonsInteractor audioCompanionDownloadProgressesUseCase;
    private final CoursePlanInteractor createAudioLessonDownloadSessionUseCase;
    private final GetUnitByIdUseCase getUnitDescriptorUseCase;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final CourseItemMapper2 downloadProgressMapper;
    private final TrainingPlanReminderTimeUseCase reminderShownTimeUseCase;
    private final SubscriptionChecker isPhrasebookAvailableOfflineUseCase;
    private final VoiceSettingsLoader speechRecognitionPreferencesUseCase;
    private final ResourceSizeCheck coursePrefetcher;
    private final SessionRepository sessionRepository;
    private final SessionInfoSource dateUtils;
    private final CourseModelOperations courseUtils;
    private final CheckBooleanInteractor shouldShowAppRatingDialogUseCase;
    private final TrainingPlanAnalytics analyticsEventProcessor;
    private final FluberSignInChecker shouldUseThirdPartyRatingUseCase;
    private final ResultSource homeScreenBroadcastProvider;
    private final SetActivePlanAndCancelReminderUseCase deleteActiveTrainingPlanIdUseCase;
    private final ScreenTracker homeScreenState;
    private final EventTracker eventTracker;
    private final ThemeProvider storiesPortraitExperimentUseCase;
    private final BaselineChecker audioCompanionPortraitExperimentUseCase;
    private final PhrasebookPortraitBaselineChecker forcePhrasebookLandscapeUseCase;
    private final AnalyticsTracker analyticsWrapper;

    /**
     * Reminder time from the last successful load, or -1 before any load has finished;
     * applyTrainingPlanData overwrites it and passes it to dateUtils.isExpired.
     */
    private long reminderShownTime;
    /**
     * Holds the audio download session started in showScore; onStop clears it with clear(), so
     * later subscriptions can still be added to it.
     */
    private final CompositeSubscription subscriptions;
    /**
     * Holds the single pending audio-companion check from showFeedback; each new check
     * unsubscribes the previous one first, so at most one is live.
     */
    private Subscription refreshSubscription;
    /**
     * Starts as an already-unsubscribed instance so that observeDownloadProgress and onStop can
     * call unsubscribe before any progress stream exists.
     */
    private Subscription downloadProgressSubscription = Subscriptions.unsubscribed();
    /**
     * Holds the story download checks started by showError, kept apart from the other
     * subscriptions and cleared in onStop.
     */
    private final CompositeSubscription pendingSubscriptions;

    /**
     * Parameter names often differ from the fields they fill; the assignments below are the real
     * mapping, for example networkUtils becomes sessionRepository, storyDownloadManager becomes
     * eventTracker and isEnoughStorageAvailableUseCase becomes coursePrefetcher.
     */
    public TrainingPlanHomePresenter(final PlanDataStore dataStore,
                                     final OnlineStatusProvider connectivityReceiver,
                                     @Named("main_scheduler") final Scheduler observeScheduler,
                                     @Named("background_scheduler") final Scheduler subscribeScheduler,
                                     final RetryScheduler rxUtils,
                                     final ResourceProvider resourceUtils,
                                     final AnalyticsTracker2 errorHandler,
                                     final SessionRepository networkUtils,
                                     final EventTracker storyDownloadManager,
                                     final ResourceSizeCheck isEnoughStorageAvailableUseCase,
                                     final TrainingPlanIdProvider getActiveTrainingPlanIdUseCase,
                                     final StoryDownloadStatusProvider getAllStoriesWithDownloadStatusUseCase,
                                     final TrainingPlanFactory trainingPlanViewModelMapper,
                                     final GetTrainingPlanDataForTrainingPlanHomeScreenUseCase
                                             getTrainingPlanDataForTrainingPlanHomeScreenUseCase,
                                     final PathStartUseCase getPathStartRequestUseCase,
                                     final UpdateActiveDayPropertiesUseCase
                                             updateTrainingPlanActiveDayPropertiesUseCase,
                                     final RecommendedTrainingPlanDayProvider
                                             getRecommendedTrainingPlanDayUseCase,
                                     final ActivityRouter routerProvider,
                                     final PrefsProvider homeScreenRouterProvider,
                                     final AudioCompanionLessonsInteractor
                                             getAudioCompanionLessonDownloadProgressesUseCase,
                                     final CoursePlanInteractor
                                             createAudioLessonDownloadSessionUseCase,
                                     final GetUnitByIdUseCase getUnitDescriptorForUnitIndexUseCase,
                                     final LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                                     final CourseItemMapper2
                                             trainingPlanHomeDownloadProgressMapper,
                                     final TrainingPlanReminderTimeUseCase
                                             getTrainingPlanReminderShownTimeUseCase,
                                     final SubscriptionChecker isPhrasebookAvailableOfflineUseCase,
                                     final VoiceSettingsLoader getSpeechRecognitionPreferencesUseCase,
                                     final SessionInfoSource dateUtils,
                                     final CourseModelOperations courseUtils,
                                     final CheckBooleanInteractor shouldShowAppRatingDialogUseCase,
                                     final TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor,
                                     final FluberSignInChecker shouldUseThirdPartyRatingUseCase,
                                     final ResultSource homeScreenBroadcastProvider,
                                     final SetActivePlanAndCancelReminderUseCase
                                             deleteActiveTrainingPlanIdUseCase,
                                     final ScreenTracker homeScreenState,
                                     final ThemeProvider getStoriesPortraitExperimentUseCase,
                                     final BaselineChecker
                                             getAudioCompanionPortraitExperimentUseCase,
                                     final PhrasebookPortraitBaselineChecker
                                             shouldForcePhrasebookToLandscapeUseCase,
                                     final AnalyticsTracker analyticsWrapper) {
        // Hands the connectivity source, the two schedulers and the helpers to BasePresenter;
        // subscribeScheduler and observeScheduler, used throughout, are not declared in this
        // class.
        super(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                rxUtils,
                resourceUtils,
                errorHandler);

        this.planDataStore = dataStore;
        this.sessionRepository = networkUtils;
        this.eventTracker = storyDownloadManager;
        this.coursePrefetcher = isEnoughStorageAvailableUseCase;
        this.trainingPlanIdProvider = getActiveTrainingPlanIdUseCase;
        this.allStoriesWithDownloadStatusUseCase = getAllStoriesWithDownloadStatusUseCase;
        this.trainingPlanFactory = trainingPlanViewModelMapper;
        this.getTrainingPlanDataUseCase = getTrainingPlanDataForTrainingPlanHomeScreenUseCase;
        this.pathStartUseCase = getPathStartRequestUseCase;
        this.updateActiveDayPropertiesUseCase = updateTrainingPlanActiveDayPropertiesUseCase;
        this.getRecommendedDayUseCase = getRecommendedTrainingPlanDayUseCase;
        this.routerProvider = routerProvider;
        this.homeScreenRouterProvider = homeScreenRouterProvider;
        this.audioCompanionDownloadProgressesUseCase =
                getAudioCompanionLessonDownloadProgressesUseCase;
        this.createAudioLessonDownloadSessionUseCase = createAudioLessonDownloadSessionUseCase;
        this.getUnitDescriptorUseCase = getUnitDescriptorForUnitIndexUseCase;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.downloadProgressMapper = trainingPlanHomeDownloadProgressMapper;
        this.reminderShownTimeUseCase = getTrainingPlanReminderShownTimeUseCase;
        this.isPhrasebookAvailableOfflineUseCase = isPhrasebookAvailableOfflineUseCase;
        this.speechRecognitionPreferencesUseCase = getSpeechRecognitionPreferencesUseCase;
        this.dateUtils = dateUtils;
        this.courseUtils = courseUtils;
        this.shouldShowAppRatingDialogUseCase = shouldShowAppRatingDialogUseCase;
        this.analyticsEventProcessor = trainingPlanAnalyticsEventProcessor;
        this.shouldUseThirdPartyRatingUseCase = shouldUseThirdPartyRatingUseCase;
        this.homeScreenBroadcastProvider = homeScreenBroadcastProvider;
        this.deleteActiveTrainingPlanIdUseCase = deleteActiveTrainingPlanIdUseCase;
        this.homeScreenState = homeScreenState;
        this.storiesPortraitExperimentUseCase = getStoriesPortraitExperimentUseCase;
        this.audioCompanionPortraitExperimentUseCase = getAudioCompanionPortraitExperimentUseCase;
        this.forcePhrasebookLandscapeUseCase = shouldForcePhrasebookToLandscapeUseCase;
        this.analyticsWrapper = analyticsWrapper;

        // The composites are created once and reused across start and stop cycles, because onStop
        // clears them instead of unsubscribing them.
        subscriptions = new CompositeSubscription();
        refreshSubscription = Subscriptions.unsubscribed();
        pendingSubscriptions = new CompositeSubscription();

        // -1 marks that no reminder time has been loaded yet.
        reminderShownTime = -1L;
    }

    /**
     * Registers this presenter as the download listener before starting the load, so story
     * download callbacks can update the stored models. It then starts the rating check, the
     * home-screen event stream and, last, the active plan lookup that leads to
     * loadTrainingPlanData.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerDownloadListener();
        checkThirdPartyRating();
        observeHomeScreenBroadcasts();
        refreshTrainingPlanState();
    }

    @Override
    public void onStop() {
        // CompositeSubscription.clear unsubscribes its members but leaves the composite usable, so
        // the same fields serve the next onStart. All of these are released and the download
        // listener is cleared before super.onStop.
        clearSubscriptions();
        unsubscribeRefresh();
        clearPendingStoryDownloads();
        downloadProgressSubscription.unsubscribe();
        eventTracker.setListener(null);
        super.onStop();
    }

    /**
     * When connectivity comes back, the whole plan is loaded again from the active plan id. Going
     * offline changes only what the base class does.
     */
    @Override
    protected void onNetworkState(final boolean isOnline) {
        super.onNetworkState(isOnline);

        if (isOnline) {
            refreshTrainingPlanState();
        }
    }

    /**
     * Records focused-day analytics, pushes the current screen state to the router's views, and
     * refreshes the view when the focused day is showing; nothing is reloaded here.
     */
    @Override
    public void onRetry() {
        recordFocusedDayAnalytics();
        routerProvider.subscribe(view -> syncScreenStateOnResume(this, view));
        if (planDataStore.getFocusedDayState() == TRAINING_PLAN_FOCUSED_DAY_STATE) {
            withView(view -> onTrainingPlanShown(view));
        }
    }

    /**
     * Tracks whether the user skipped within a week or across weeks, then continues as an ordinary
     * selection. For example, active day 3 and skipped-to day 7 fall in weeks 1 and 2, so WEEK is
     * tracked.
     */
    @Override
    public void showPrompt(final TrainingPlanLearningItem trainingPlanLearningItemViewModel,
                           final TrainingPlanAnalytics.SkippingDay skippingDayTmpAnalyticsData) {
        recordDayAnalytics(planDataStore.getPracticeSettings().getTrainingPlanId(),
                skippingDayTmpAnalyticsData.getCurrentActiveDayNumber(),
                skippingDayTmpAnalyticsData.getSkippingDayNumber());
        showSpeechPrompt(trainingPlanLearningItemViewModel);
    }

    /**
     * Stores the given day as active with the current time, and reloads the plan data only after
     * that write completes, so the reload sees the new active day.
     */
    @Override
    public void showProgress(final int day) {
        addSubscription(
            updateActiveDayPropertiesUseCase
                .execute(
                        new UpdateActiveDayPropertiesUseCase.UpdateActiveDayRequest(day, System.currentTimeMillis())
                )
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::reloadTrainingPlanData,
                        this::handleError
                )
        );
    }

    /**
     * Story download status callback from eventTracker, active between onStart and onStop. The
     * mapper rewrites the story's status in both stored models, and only the model for the current
     * screen state is rendered. If the state is neither value, the models change but nothing is
     * drawn.
     */
    @Override
    public void onStepCompleted(final String storyId,
                                final DownloadStatus downloadState) {
        planDataStore.setPracticeSettings(
                downloadProgressMapper.mapCourseToView(
                    storyId,
                    downloadState,
                    planDataStore.getPracticeSettings()
                )
        );
        planDataStore.setDefaultLanguage(
                downloadProgressMapper.mapCourseToModel(
                    storyId,
                    downloadState,
                    planDataStore.getDefaultLanguage()
                )
        );

        // The same three-way render as in applyTrainingPlanUpdate and applyTrainingPlanData; show
        // methods also store the model and reset the state, so the stored state stays consistent.
        switch (this.planDataStore.getFocusedDayState()) {
            case TRAINING_PLAN_FOCUSED_DAY_STATE:
                showFocusedDay(planDataStore.getPracticeSettings());
                break;
            case TRAINING_PLAN_FULL_TRAINING_PLAN:
                showFullTrainingPlan(planDataStore.getDefaultLanguage());
                break;
            default:
                break;
        }
    }

    /**
     * Only records the initial state and environment; nothing is rendered until plan data arrives
     * or a show method runs.
     */
    @Override
    public void showResult(final TrainingPlanView.Listener.TrainingPlanState initialTrainingPlanScreenState,
                           final TrainingPlanEnvironment trainingPlanHomeEnvironment) {
        planDataStore.setFocusedDayState(initialTrainingPlanScreenState);
        planDataStore.setEnvironment(trainingPlanHomeEnvironment);
    }

    /**
     * Builds a copy of the full plan with the given week selected and renders it, which also
     * stores it and switches to full-plan state.
     */
    @Override
    public void highlightWord(final int weekIndex) {
        showFullTrainingPlan(planDataStore.getDefaultLanguage().withSelectedWeek(weekIndex));
    }

    /**
     * Cancelled downloads and failures without an exception are dropped. Others go to
     * handleStorageError, which picks out NotEnoughStorageAvailableException.
     */
    @Override
    public void onFailure(final String storyId,
                          final ApiStory languageRequest,
                          final boolean isCancelled,
                          final Exception exception) {
        if (!isCancelled
                && exception != null) {
            handleStorageError(exception);
        }
    }

    /**
     * Locked items never launch; they open the purchase screen with YOUR_PLAN as the source.
     * Unlocked items first record their day as active and track the goal event, then dispatch by
     * item type. An item of any other type is recorded and tracked but not launched.
     */
    @Override
    public void showSpeechPrompt(final TrainingPlanLearningItem trainingPlanLearningItemViewModel) {
        if (trainingPlanLearningItemViewModel.isLocked()) {
            routerProvider.get().ifPresent(view -> openYourPlan(view));
            return;
        }
        recordLearningItemSelection(trainingPlanLearningItemViewModel);
        analyticsWrapper.trackGoalReached();

        if (trainingPlanLearningItemViewModel instanceof CourseLearningItem) {
            launchLearningItem((CourseLearningItem) trainingPlanLearningItemViewModel);
        } else if (trainingPlanLearningItemViewModel instanceof PhrasebookLearningItem) {
            launchPhrasebookItem(((PhrasebookLearningItem) trainingPlanLearningItemViewModel));
        } else if (trainingPlanLearningItemViewModel instanceof AudioCompanionLearningItem) {
            checkBaselineForAudioItem((AudioCompanionLearningItem)
                    trainingPlanLearningItemViewModel);
        } else if (trainingPlanLearningItemViewModel instanceof StoryLearningItem) {
            handleStoryLearningItem((StoryLearningItem) trainingPlanLearningItemViewModel);
        }
    }

    /**
     * Returns true when the tap was taken over to show a skip screen, and false when the caller
     * may go on. The position comes from weekly progress. Example: at position 2 a tap on day 2 or
     * earlier returns false; a tap on an incomplete day 4 shows results with SkippingDay(2, 4) and
     * returns true, even if no view is attached.
     */
    @Override
    public boolean isSpeechEnabled(final TrainingPlanLearningItem trainingPlanLearningItemViewModel) {
        final int position =
                trainingPlanFactory.getTrainingPlanPosition(
                        planDataStore.getPracticeSettings().getWeeklyProgress());
        final int requestedStory = trainingPlanLearningItemViewModel.getDay();
        if (position >= requestedStory) {
            return false;
        }

        // A later day that is already complete is opened without the skip screen.
        if (isStoryCompleted(requestedStory)) {
            return false;
        }

        withView(view -> showLearningItemDetail(trainingPlanLearningItemViewModel,
                this,
                requestedStory,
                position,
                view));
        return true;
    }

    /**
     * Starts an audio lesson download session. Connectivity is checked first, then 300 of storage
     * through checkEnoughStorageAvailable, then a Segment is built for the unit and lesson.
     * Emitted download states are ignored, and a storage failure or any other error is routed
     * through handleStorageError.
     */
    @Override
    public void showScore(final int unitId, final int lessonId) {
        subscriptions.add(
                checkInternetAndStorage()
                    .flatMap(aBoolean ->
                            checkStorageAndBuildDescriptor(this, unitId, lessonId, aBoolean))
                    .flatMapObservable(segment ->
                            createAudioLessonDownloadSessionUseCase.executeWith(segment))
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            courseDownloadState -> ignoreResult(courseDownloadState),
                            throwable -> handleAudioSessionError(this, throwable)
                    )
        );
    }

    /**
     * Returns true only when the home environment is active and the full plan is showing; in that
     * case it switches back to the focused day. Every other state returns false and changes
     * nothing.
     */
    @Override
    public boolean isRecording() {
        if (planDataStore.getEnvironment() == TrainingPlanEnvironment.ENVIRONMENT_HOME
                && planDataStore.getFocusedDayState() != TRAINING_PLAN_FOCUSED_DAY_STATE) {
            resumeFocusedDay();
            return true;
        }

        return false;
    }

    /**
     * Checks connectivity and 10 of storage before triggering the story loader; either failure
     * goes to handleStorageError. The work is kept in pendingSubscriptions, so onStop cancels any
     * check still running.
     */
    @Override
    public void showError(final StoryLearningItem trainingPlanStoryLearningItemViewModel) {
        pendingSubscriptions.add(
                checkStoriesInternetAndStorage()
                    .flatMapCompletable(aBoolean ->
                            completableForStory(this,
                                    trainingPlanStoryLearningItemViewModel,
                                    aBoolean))
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(() -> ignoreCompletion(),
                            throwable -> handleStoryDownloadError(this, throwable)
                    )
        );
    }

    /**
     * Marks the stored full-plan state as modified in place, then renders it, which also switches
     * the screen to the full plan.
     */
    @Override
    public void hideProgress() {
        final TrainingPlanState trainingPlanState =
                planDataStore.getDefaultLanguage();
        trainingPlanState.markModified();
        showFullTrainingPlan(trainingPlanState);
    }

    /**
     * The DownloadItem is built from the tapped item before any check runs, so the later callback
     * works on this snapshot rather than on stored state. Any earlier pending check is cancelled
     * first. The audio-only player opens only after connectivity and a 300 storage check pass.
     */
    @Override
    public void showFeedback(
            final AudioCompanionLearningItem trainingPlanAudioCompanionLearningItemViewModel) {
        final DownloadItem audioLessonViewModel = new DownloadItem(
                trainingPlanAudioCompanionLearningItemViewModel.getLessonNumber(),
                trainingPlanAudioCompanionLearningItemViewModel.getUnitNumber(),
                trainingPlanAudioCompanionLearningItemViewModel.getLessonHeading(),
                trainingPlanAudioCompanionLearningItemViewModel.getLessonTitle(),
                trainingPlanAudioCompanionLearningItemViewModel.getDurationInMinutes(),
                trainingPlanAudioCompanionLearningItemViewModel.getStatus(),
                trainingPlanAudioCompanionLearningItemViewModel.getId(),
                trainingPlanAudioCompanionLearningItemViewModel.getAudioCompanionItemProgress().isPassed());
        unsubscribeRefresh();
        refreshSubscription =
            checkInternetAndStorage()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(aBoolean ->
                                showShowAudioCompanionLesson(this, audioLessonViewModel, aBoolean),
                        throwable -> handleAudioCompanionError(this, throwable));
    }

    /**
     * Builds both view models from one fetched result and stores them; it does not render. The
     * full plan receives every week's items and a parsed Language, while the focused-day model
     * receives only the active week's items and the raw language identifier string. An
     * IllegalArgumentException raised here is caught by applyTrainingPlanData.
     */
    private void applyTrainingPlanDataResult(final TrainingPlanDataFetchedResult result) {
        final TrainingPlanData trainingPlanData = result.getTrainingPlanDataResult();
        final int activeDayNumber = trainingPlanData.getActiveDayNumber();
        // getTrainingPlanData on the result returns the recommended day field; the plan data
        // itself comes from getTrainingPlanDataResult above.
        final RecommendedTrainingPlanDay recommendedDay = result.getTrainingPlanData();
        final Map<Story, DownloadStatus> storiesStorage =
                result.getStoryDescriptors();

        final TrainingPlanVariant unlockRules = trainingPlanData.getUnlockedUnitLessonsRules();

        planDataStore.setDefaultLanguage(
                trainingPlanFactory.createTrainingPlanView(
                        trainingPlanData.getTrainingPlanId(),
                        activeDayNumber,
                        recommendedDay,
                        trainingPlanData.getTrainingPlanLearningItemsWithProgressGroupedByWeek(),
                        trainingPlanData.getTrainingPlanPhrasebookResult3(),
                        trainingPlanData.getCourses(),
                        trainingPlanData.getAudioIntroLocale(),
                        storiesStorage,
                        trainingPlanData.getAudioLessonDescriptors(),
                        trainingPlanData.getExtendedLearningAvailability(),
                        trainingPlanData.getExtendedLearningAvailability().audio,
                        trainingPlanData.getExtendedLearningAvailability().stories,
                        trainingPlanData.getRecommendedNextTrainingPlanItemId(),
                        trainingPlanData.getFirstTrainingPlanItemId(),
                        trainingPlanData.isLanguageLocked(),
                        com.galneno.core.Language
                                .fromString(trainingPlanData.getLanguageIdentifier()),
                        unlockRules));

        // The focused-day model is built from the same inputs as the full plan, plus the active
        // week number and that week's item group.
        planDataStore.setPracticeSettings(
                trainingPlanFactory.createTrainingPlanItemView(
                        trainingPlanData.getTrainingPlanId(),
                        activeDayNumber,
                        trainingPlanData.getActiveWeekNumber(),
                        recommendedDay,
                        Objects.requireNonNull(
                                trainingPlanData.getTrainingPlanLearningItemsWithProgressGroupedByWeek().get(
                                        trainingPlanData.getActiveWeekNumber())),
                        trainingPlanData.getTrainingPlanPhrasebookResult3(),
                        trainingPlanData.getCourses(),
                        trainingPlanData.getAudioIntroLocale(),
                        storiesStorage,
                        trainingPlanData.getAudioLessonDescriptors(),
                        trainingPlanData.getExtendedLearningAvailability(),
                        trainingPlanData.getExtendedLearningAvailability().audio,
                        trainingPlanData.getExtendedLearningAvailability().stories,
                        trainingPlanData.getRecommendedNextTrainingPlanItemId(),
                        trainingPlanData.getFirstTrainingPlanItemId(),
                        trainingPlanData.isLanguageLocked(),
                        trainingPlanData.getLanguageIdentifier(),
                        unlockRules));
    }

    /**
     * Loads the speech settings first because the voice-selection decision depends on them, then
     * asks for a path start configuration and hands the combined result to launchPathPlayer on the
     * main scheduler.
     */
    private void launchLearningItem(
            final CourseLearningItem learningItem) {
        addSubscription(
            speechRecognitionPreferencesUseCase
                    .load()
                    .flatMap(speechSettings ->
                            requestPathPlayerResult(learningItem,
                                    this,
                                    speechSettings))
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(this::launchPathPlayer,
                    this::handleError)
        );
    }

    /**
     * Audio companion progress counterpart of onStepCompleted: the mapper applies the item to both
     * stored models, and the current screen state decides which one is rendered.
     */
    private void applyTrainingPlanUpdate(final CourseDownloadModel downloadItem) {
        planDataStore.setPracticeSettings(
                downloadProgressMapper.mapItemToView(
                        downloadItem,
                        planDataStore.getPracticeSettings()));

        planDataStore.setDefaultLanguage(
                downloadProgressMapper.mapItemToModel(
                        downloadItem,
                        planDataStore.getDefaultLanguage()));

        switch (planDataStore.getFocusedDayState()) {
            case TRAINING_PLAN_FOCUSED_DAY_STATE:
                showFocusedDay(planDataStore.getPracticeSettings());
                break;
            case TRAINING_PLAN_FULL_TRAINING_PLAN:
                showFullTrainingPlan(planDataStore.getDefaultLanguage());
                break;
            default:
                break;
        }
    }

    /**
     * Used by isRecording; shows the stored focused-day model and records focused-day analytics
     * for it.
     */
    private void resumeFocusedDay() {
        showFocusedDay(planDataStore.getPracticeSettings());
        recordFocusedDayAnalytics();
    }

    /**
     * No active plan is not treated as an error. If a home router is present, home opens only when
     * homeScreenState reports screen 2; otherwise routed views hide their progress dialog. Every
     * other throwable goes to the base handleError.
     */
    private void handleTrainingPlanLoadError(final Throwable throwable) {
        if (throwable instanceof GetTrainingPlanDataForTrainingPlanHomeScreenUseCase
                .NoActiveTrainingPlanException) {
            homeScreenRouterProvider.get().ifPresentOrElse(
                    homeScreenRouter -> showSetupScreenIfNeeded(this, homeScreenRouter),
                    () -> openHomeWithoutPlan(this)
            );
            return;
        }
        handleError(throwable);
    }

    /**
     * An EMPTY id stops the load and hides progress on routed views; any other id starts the full
     * data load.
     */
    private void handleTrainingPlanStatus(final TrainingPlanId state) {
        if (Objects.equals(state, TrainingPlanId.EMPTY)) {
            routerProvider.subscribe(TrainingPlanView::hideProgressDialog);
        } else {
            loadTrainingPlanData();
        }
    }

    /**
     * First step of every load: onStart, reconnects and HomeScreenVisited events all come through
     * here, and the id lookup decides whether loadTrainingPlanData runs.
     */
    private void refreshTrainingPlanState() {
        addSubscription(
                trainingPlanIdProvider
                    .getActiveTrainingPlanId()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            this::handleTrainingPlanStatus,
                            this::handleError
                    )
        );
    }

    /**
     * Also the reload target of showProgress; success goes to applyTrainingPlanData and failure to
     * the no-active-plan aware handler.
     */
    private void loadTrainingPlanData() {
        addSubscription(
                this.buildTrainingPlanDataSingle()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            this::applyTrainingPlanData,
                            this::handleTrainingPlanLoadError
                    )
        );
    }

    /**
     * The zip arguments are in the same order as the TrainingPlanDataFetchedResult constructor:
     * plan data, recommended day, story download statuses, reminder time.
     */
    private Single<TrainingPlanDataFetchedResult> buildTrainingPlanDataSingle() {
        // All four sources must succeed, and an error from any one fails the whole load.
        // The four values are merged into one TrainingPlanDataFetchedResult.
        return Single.zip(
                getTrainingPlanDataUseCase.getTrainingPlanData(),
                getRecommendedDayUseCase.getRecommendedDay(),
                allStoriesWithDownloadStatusUseCase.getStoriesWithDownloadStatus(),
                reminderShownTimeUseCase.getReminderTime(),
                TrainingPlanDataFetchedResult::new);
    }

    /**
     * Applies a fetched result and renders it. It must read the previous full-plan state before
     * applyTrainingPlanDataResult replaces it, because the first load is detected by that state
     * being EMPTY.
     */
    private void applyTrainingPlanData(final TrainingPlanDataFetchedResult result) {
        final TrainingPlanState defaultLanguage = planDataStore.getDefaultLanguage();
        final boolean set = Objects.equals(defaultLanguage, TrainingPlanState.EMPTY);
        try {
            applyTrainingPlanDataResult(result);
        } catch (IllegalArgumentException e) {
            handleError(e);
            addSubscription(
                deleteActiveTrainingPlanIdUseCase
                    .execute()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(
                            () -> {
                                onTrainingPlanReset();
                            },
                            t -> handleDeleteFailure(t)
                    )
            );
            return;
        }
        // The audio progress stream starts only after both models exist, because
        // applyTrainingPlanUpdate maps each update onto the stored models; calling it again on a
        // reload replaces the previous stream.
        observeDownloadProgress();
        reminderShownTime = result.getReminderShownTimeValue();
        // When dateUtils.isExpired is false for the loaded reminder time and every item in the
        // focused day has passed, navigateToMainScreen runs after a two-second delay.
        if (!dateUtils.isExpired(reminderShownTime)
                && areAllItemsUnlocked()) {
            scheduleRefresh();
        }
        // Only on the first load, when the previous state was EMPTY, the new full-plan state is
        // marked modified in place.
        if (set) {
            final TrainingPlanState defaultLanguage2 =
                    planDataStore.getDefaultLanguage();
            defaultLanguage2.markModified();
        }
        // Analytics run before rendering and read the state and model already stored in
        // planDataStore.
        recordFocusedDayAnalytics();

        final TrainingPlanState defaultLanguage3 =
                planDataStore.getDefaultLanguage();
        final TrainingPlanHomeViewModel practiceSettings =
                planDataStore.getPracticeSettings();

        switch (planDataStore.getFocusedDayState()) {
            case TRAINING_PLAN_FOCUSED_DAY_STATE:
                showFocusedDay(practiceSettings);
                break;
            case TRAINING_PLAN_FULL_TRAINING_PLAN:
                showFullTrainingPlan(defaultLanguage3);
                break;
            default:
                break;
        }
    }

    /**
     * Only logs and reports: the reset steps in onTrainingPlanReset are skipped when the deletion
     * fails.
     */
    private void handleDeleteFailure(final Throwable throwable) {
        logAndReport("Force training plan delete failed", throwable);
    }

    /**
     * Runs after the active plan id was deleted: it stops the analytics session and publishes
     * HomeScreenVisited when a path events provider exists, which leads to a fresh plan lookup.
     */
    private void onTrainingPlanReset() {
        analyticsEventProcessor.onSessionStopped();
        homeScreenBroadcastProvider.get().ifPresent(pathEvents -> requestStoryRefresh(pathEvents));
    }

    /**
     * The connectivity check runs only when the phrasebook is not available offline; then the
     * landscape flag is fetched, and baseline means forced landscape. A
     * NotConnectedToInternetException makes the view show loading, and other errors go to
     * handleError.
     */
    private void launchPhrasebookItem(
            final PhrasebookLearningItem phrasebookLearningItemViewModel) {
        addSubscription(
            isPhrasebookAvailableOfflineUseCase
                .checkEligibility()
                .flatMapCompletable(phrasebookAvailableOffline ->
                        checkPhrasebookAvailability(this, phrasebookAvailableOffline))
                .andThen(
                    forcePhrasebookLandscapeUseCase.isBaselineVariant())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(shouldForcePhrasebookToLandscape ->
                        openPhrasebook(
                                this,
                                phrasebookLearningItemViewModel,
                                shouldForcePhrasebookToLandscape),
                        this::handleStorageOrConnectionError)
        );
    }

    /**
     * Nothing is subscribed when the broadcast provider is empty, so HomeScreenVisited events then
     * never reach onStoryEventReceived.
     */
    private void observeHomeScreenBroadcasts() {
        homeScreenBroadcastProvider.get().ifPresent(pathEvents ->
                observeStoryDownloadEvents(this, pathEvents));
    }

    /**
     * Fetches the language identifier and the stories experiment flag together; both must succeed
     * before the story player opens, and ShowStoryPlayerResult carries them to openStoryLesson.
     */
    private void handleStoryLearningItem(final StoryLearningItem storyLearningItem) {
        addSubscription(
                Single.zip(
                        getCurrentLanguageDataUseCase
                                .getLanguage().map(languageData -> getStoryLanguageIdentifier(languageData)),
                        isBaselineExperimentEnabled(),
                        ShowStoryPlayerResult::new)
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(storyLaunchData ->
                                        navigateToStoryItem(this, storyLearningItem, storyLaunchData),
                                this::handleError
                        ));
    }

    /**
     * True when the stories experiment reports its baseline variation; openStoryLesson passes this
     * on as the forced-landscape flag.
     */
    private Single<Boolean> isBaselineExperimentEnabled() {
        return storiesPortraitExperimentUseCase
                .execute()
                .map(variation -> isBaselineStoriesVariant(variation));
    }

    private void handlePurchaseError(final Throwable throwable) {
        logAndReport("Purchase event error", throwable);
    }

    /**
     * Replaces any earlier progress stream. Consecutive items the mapper considers the same are
     * dropped, so unchanged progress does not re-render. When the stream completes, this method
     * calls itself and subscribes again; an error only logs, which ends observation until the next
     * load.
     */
    private void observeDownloadProgress() {
        downloadProgressSubscription.unsubscribe();
        downloadProgressSubscription =
            this.audioCompanionDownloadProgressesUseCase
                .execute()
                .distinctUntilChanged((given0, given1) ->
                        downloadProgressMapper.areItemsSame(given0, given1))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::applyTrainingPlanUpdate,
                        this::logException,
                        this::observeDownloadProgress
                );
    }

    /**
     * Story downloads need a connection and then 10 of storage; the flatMap means the storage
     * check runs only after connectivity passed.
     */
    private Single<Boolean> checkStoriesInternetAndStorage() {
        return checkIfConnectedToInternet2()
                    .flatMap(aBoolean ->
                            checkStoriesStorageAvailable(this, aBoolean));
    }

    /**
     * Audio downloads and the audio-only player use this path, which requires a connection and
     * then 300 of storage.
     */
    private Single<Boolean> checkInternetAndStorage() {
        return checkIfConnectedToInternet2()
                .flatMap(aBoolean ->
                        checkAudioStorageAvailable(this, aBoolean));
    }

    /**
     * Turns a false connectivity value into NotConnectedToInternetException through
     * verifyInternetConnection, so callers only see true or an error.
     */
    private Single<Boolean> checkIfConnectedToInternet2() {
        return sessionRepository
                .isConnected()
                .map(networkData -> verifyInternetConnection(networkData));
    }

    /**
     * requiredSizeMb is passed to coursePrefetcher; a false answer becomes
     * NotEnoughStorageAvailableException through verifyStorageAvailable.
     */
    private Single<Boolean> checkEnoughStorageAvailable(final int requiredSizeMb) {
        return coursePrefetcher
                .execute(requiredSizeMb)
                .map(isEnoughStorageAvailable -> verifyStorageAvailable(isEnoughStorageAvailable));
    }

    /**
     * Reads the current language identifier, then fetches the unit descriptor by index and builds
     * a Segment; for example unit number 3 is looked up at index 2.
     */
    private Single<Segment> createAudioLessonDescriptorSingle(final int unitNumber,
                                                              final int lessonNumber) {
        return getCurrentLanguageDataUseCase
                .getLanguage()
                .map(languageData -> getLanguageIdentifier(languageData))
                .flatMap(languageIdentifier ->
                        fetchUnitDescriptor(this, unitNumber, lessonNumber, languageIdentifier));
    }

    /**
     * Paired with setListener(null) in onStop, so callbacks arrive only between start and stop.
     */
    private void registerDownloadListener() {
        eventTracker.setListener(this);
    }

    /**
     * Baseline variation means forced landscape. On error the exception is logged and the audio
     * player still opens with landscape forced to true, so a failed experiment lookup does not
     * block the item.
     */
    private void checkBaselineForAudioItem(
            final AudioCompanionLearningItem itemViewModel) {
        addSubscription(
                audioCompanionPortraitExperimentUseCase.execute()
                        .map(variation -> isBaselineAudioStatus(variation))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(shouldForceAudioCompanionToLandscape ->
                                        openAudioItem(this, itemViewModel,
                                                shouldForceAudioCompanionToLandscape),
                                throwable ->
                                        handleAudioItemError(this, itemViewModel, throwable))
        );
    }

    /**
     * Does nothing when no view is attached, since withView is used.
     */
    private void showAudioLesson(final DownloadItem audioLessonViewModel) {
        withView(view -> showAudioLessonView(audioLessonViewModel, view));
    }

    /**
     * Stores the model and the focused-day state before notifying routed views, because
     * syncScreenStateAfterFocus reads the state back from planDataStore.
     */
    private void showFocusedDay(
            final TrainingPlanHomeViewModel trainingPlanHomeViewModel) {
        planDataStore.setPracticeSettings(trainingPlanHomeViewModel);
        planDataStore.setFocusedDayState(TRAINING_PLAN_FOCUSED_DAY_STATE);
        routerProvider.subscribe(view -> syncScreenStateAfterFocus(this, view));
        withView(view -> showFocusedDayView(trainingPlanHomeViewModel, view));
    }

    /**
     * Same order as showFocusedDay: the state is stored first so syncScreenStateAfterFullPlan
     * reports the full-plan state.
     */
    private void showFullTrainingPlan(final TrainingPlanState trainingPlanFullPlanViewModel) {
        planDataStore.setDefaultLanguage(trainingPlanFullPlanViewModel);
        planDataStore.setFocusedDayState(TRAINING_PLAN_FULL_TRAINING_PLAN);
        routerProvider.subscribe(view -> syncScreenStateAfterFullPlan(this, view));
        withView(view -> showFullPlanView(trainingPlanFullPlanViewModel, view));
    }

    /**
     * Despite its name, returns true only when every typed item in the focused day has passed its
     * progress; an empty list returns true, and items of other types are ignored.
     */
    private boolean areAllItemsUnlocked() {
        for (final TrainingPlanLearningItem learningItem
                : planDataStore.getPracticeSettings().getTrainingPlanLearningItems()) {
            if (learningItem instanceof AudioCompanionLearningItem) {
                final AudioCompanionLearningItem audioCompanionLearningItem =
                        (AudioCompanionLearningItem) learningItem;
                if (!audioCompanionLearningItem.getAudioCompanionItemProgress().isPassed()) {
                    return false;
                }
            } else if (learningItem instanceof StoryLearningItem) {
                final StoryLearningItem storyLearningItem = (StoryLearningItem) learningItem;
                if (!storyLearningItem.getStoryLearningItemProgress().isPassed()) {
                    return false;
                }
            } else if (learningItem instanceof PhrasebookLearningItem) {
                final PhrasebookLearningItem phrasebookLearningItem = (PhrasebookLearningItem) learningItem;
                if (!phrasebookLearningItem.getPhrasebookLearningItemProgress().isPassed()) {
                    return false;
                }
            } else if (learningItem instanceof CourseLearningItem) {
                final CourseLearningItem pathLearningItem = (CourseLearningItem) learningItem;
                if (!pathLearningItem.getPathLearningItemProgress().isPassed()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Waits two seconds on subscribeScheduler, then runs navigateToMainScreen on the main
     * scheduler; the timer is cancelled if the presenter is stopped first.
     */
    private void scheduleRefresh() {
        addSubscription(
            Completable.timer(2L, TimeUnit.SECONDS, subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::navigateToMainScreen,
                        this::logException
                )
        );
    }

    /**
     * The returned Subscription is discarded and there is no observeOn, so this write is not among
     * the subscriptions onStop cancels.
     */
    private void recordLearningItemSelection(
            final TrainingPlanLearningItem learningItem) {
        // Records the item's day as active with the current time. Completion is ignored; errors
        // are only printed.
        updateActiveDayPropertiesUseCase
            .execute(
                    new UpdateActiveDayPropertiesUseCase.UpdateActiveDayRequest(
                            learningItem.getDay(), System.currentTimeMillis())
            )
            .subscribeOn(subscribeScheduler)
            .subscribe(
                    TrainingPlanHomePresenter::ignoreCompletion,
                    this::printError
            );
    }

    private void printError(final Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Turns the two day numbers into DAY or WEEK by week membership and tracks it against the plan
     * id.
     */
    private void recordDayAnalytics(final TrainingPlanId trainingPlanId,
                            final int activeDay,
                            final int skippingDay) {
        final TrainingPlanAnalytics.SkippingAmount skippingAmount = getAnalyticsPeriod(activeDay, skippingDay);
        analyticsEventProcessor.trackSkipping(trainingPlanId, skippingAmount);
    }

    /**
     * Skips tracking unless the focused day is showing and its model is not the empty model, which
     * keeps analytics from running before the first load.
     */
    private void recordFocusedDayAnalytics() {
        if (planDataStore.getFocusedDayState() == TRAINING_PLAN_FOCUSED_DAY_STATE
                && !Objects.equals(
                planDataStore.getPracticeSettings(), TrainingPlanHomeViewModel.Companion.getEmpty())) {
            final TrainingPlanHomeViewModel viewModel =
                    planDataStore.getPracticeSettings();
            analyticsEventProcessor.trackPlanProgress(viewModel.getTrainingPlanId(),
                    viewModel.getActiveWeekNumber(),
                    viewModel.getActiveDayNumber());
        }
    }

    /**
     * Asks with argument 0 whether the rating flow applies; a true answer leads to a sign-in check
     * in handleThirdPartyRatingFlag, and errors are only logged.
     */
    private void checkThirdPartyRating() {
        addSubscription(
                shouldShowAppRatingDialogUseCase
                    .execute(0)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            this::handleThirdPartyRatingFlag,
                            this::onAudioDownloadError
                    )
        );
    }

    private void onAudioDownloadError(final Throwable throwable) {
        logException(throwable);
    }

    /**
     * A false flag does nothing; otherwise the sign-in result is sent to routed views through
     * setRefreshing.
     */
    private void handleThirdPartyRatingFlag(final boolean shouldShowThirdPartyRating) {
        if (shouldShowThirdPartyRating) {
            addSubscription(
               shouldUseThirdPartyRatingUseCase
                    .isSignedIn()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(
                            shouldUseThirdPartyRating ->
                                    setThirdPartyRating(
                                            this,
                                            shouldUseThirdPartyRating
                                    ),
                            throwable ->
                                    logRatingError(this, throwable)
                    )
            );
        }
    }

    /**
     * Adapter so the completion of showProgress's update can use a method reference.
     */
    private void reloadTrainingPlanData() {
        loadTrainingPlanData();
    }

    /**
     * Target of scheduleRefresh; it hides the progress dialog on the routed view when one is
     * present.
     */
    private void navigateToMainScreen() {
        routerProvider.get().ifPresent(view -> showMainScreen(view));
    }

    /**
     * Shared end point for the download and audio check errors; a storage shortfall calls
     * showStorageError on the view, and everything else goes to handleError.
     */
    private void handleStorageError(final Throwable throwable) {
        if (throwable instanceof NotEnoughStorageAvailableException) {
            withView(view -> showStorageError(view));
        } else {
            handleError(throwable);
        }
    }

    /**
     * Used by the phrasebook launch; when offline the view is told to show loading if one is
     * attached, otherwise the base error handling applies.
     */
    private void handleStorageOrConnectionError(final Throwable throwable) {
        if (throwable instanceof BaseDataStore.NotConnectedToInternetException) {
            final TrainingPlanHomeView view = getView();
            if (view != null) {
                view.showLoading();
            }
        } else {
            handleError(throwable);
        }
    }

    private void handlePathStartError(final Throwable throwable) {
        handleError(throwable);
    }

    /**
     * An EMPTY configuration is turned into a RuntimeException for handleError. Otherwise a
     * training-plan LessonRequest is built, and the voice-selection flag decides between
     * openVoiceSelection and showDayDetails on routed views.
     */
    private void launchPathPlayer(final RequestingPathPlayerResult result) {
        final LessonPathConfiguration pathPlayerConfiguration = result.getPathPlayerConfiguration();
        final boolean shouldShowVoiceSelection = result.isVoiceSelectionShown();
        final PathPlayerTrainingPlanItemMetaData tpItemMetaData = result.getItemMetaData();
        if (!Objects.equals(pathPlayerConfiguration, LessonPathConfiguration.EMPTY)) {
            final LessonRequest startPathRequest = new LessonRequest(pathPlayerConfiguration,
                    LessonOptions.trainingPlan(), tpItemMetaData);
            if (shouldShowVoiceSelection) {
                routerProvider.subscribe(view -> resumePathPlayer(startPathRequest, view));
            } else {
                routerProvider.subscribe(view -> openPathPlayer(startPathRequest, view));
            }
        } else {
            handlePathStartError(new RuntimeException("Invalid path start request."));
        }
    }

    /**
     * Day numbers are 1-based and looked up at index day - 1, so day 4 reads entry 3. A null entry
     * counts as not completed.
     */
    private boolean isStoryCompleted(final int selectedTrainingPlanItem) {
        final DailyProgressViewModel dailyProgressViewModel =
                planDataStore.getPracticeSettings()
                        .getWeeklyProgress()
                        .getDailyProgress()
                        .get(selectedTrainingPlanItem - 1);
        boolean isCompleted = false;
        if (dailyProgressViewModel != null) {
            isCompleted = dailyProgressViewModel.isDayCompleted();
        }
        return isCompleted;
    }

    /**
     * Only HomeScreenVisited causes a reload; other event types are ignored.
     */
    private void onStoryEventReceived(final HomeScreenEvent event) {
        if (event instanceof HomeScreenEvent.HomeScreenVisited) {
            refreshTrainingPlanState();
        }
    }

    /**
     * Immutable carrier from requestPathPlayerResult to launchPathPlayer. equals uses
     * null-tolerant Objects.equals, but hashCode calls hashCode on both object fields directly, so
     * it needs them non-null.
     */
    private static final class RequestingPathPlayerResult {

        private final LessonPathConfiguration pathPlayerConfiguration;
        private final boolean shouldShowVoiceSelection;
        private final PathPlayerTrainingPlanItemMetaData tpItemMetaData;

        RequestingPathPlayerResult(final LessonPathConfiguration pathPlayerConfiguration,
                                   final boolean shouldShowVoiceSelection,
                                   final PathPlayerTrainingPlanItemMetaData tpItemMetaData) {
            this.pathPlayerConfiguration = pathPlayerConfiguration;
            this.shouldShowVoiceSelection = shouldShowVoiceSelection;
            this.tpItemMetaData = tpItemMetaData;
        }

        LessonPathConfiguration getPathPlayerConfiguration() {
            return pathPlayerConfiguration;
        }

        boolean isVoiceSelectionShown() {
            return shouldShowVoiceSelection;
        }

        PathPlayerTrainingPlanItemMetaData getItemMetaData() {
            return tpItemMetaData;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RequestingPathPlayerResult)) {
                return false;
            }

            final RequestingPathPlayerResult other = (RequestingPathPlayerResult) o;
            if (!Objects.equals(pathPlayerConfiguration,
                    other.pathPlayerConfiguration)) {
                return false;
            }

            if (shouldShowVoiceSelection != other.shouldShowVoiceSelection) {
                return false;
            }

            if (!Objects.equals(tpItemMetaData, other.tpItemMetaData)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = pathPlayerConfiguration.hashCode();
            result = 31 * result + (shouldShowVoiceSelection ? 1 : 0);
            result = 31 * result + tpItemMetaData.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "RequestingPathPlayerResult("
                    + "pathPlayerConfiguration=" + pathPlayerConfiguration + ", "
                    + "shouldShowVoiceSelectionScreen=" + shouldShowVoiceSelection + ", "
                    + "tpItemMetaData=" + tpItemMetaData
                    + ")";
        }
    }

    /**
     * Holds the four zipped load results. Getter names do not match their fields:
     * getTrainingPlanData returns the recommended day and getTrainingPlanDataResult returns the
     * plan data.
     */
    public static final class TrainingPlanDataFetchedResult {

        private final TrainingPlanData trainingPlanData;
        private final RecommendedTrainingPlanDay recommendedDay;
        private final Map<Story, DownloadStatus> storyDescriptors;
        private final long reminderShownTimeValue;

        /**
         * The unchecked cast does not copy; the stored map is the same instance the story status
         * source emitted, viewed as Map<Story, DownloadStatus>.
         */
        @SuppressWarnings("unchecked")
        public TrainingPlanDataFetchedResult(
                final TrainingPlanData trainingPlanData,
                final RecommendedTrainingPlanDay recommendedDay,
                final Map<Story, ? extends DownloadStatus> storyDescriptors,
                final long reminderShownTimeValue) {
            this.trainingPlanData = trainingPlanData;
            this.recommendedDay = recommendedDay;
            this.storyDescriptors = (Map<Story, DownloadStatus>) storyDescriptors;
            this.reminderShownTimeValue = reminderShownTimeValue;
        }

        public RecommendedTrainingPlanDay getTrainingPlanData() {
            return recommendedDay;
        }

        public Map<Story, DownloadStatus> getStoryDescriptors() {
            return storyDescriptors;
        }

        public TrainingPlanData getTrainingPlanDataResult() {
            return trainingPlanData;
        }

        public long getReminderShownTimeValue() {
            return reminderShownTimeValue;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrainingPlanDataFetchedResult)) {
                return false;
            }
            final TrainingPlanDataFetchedResult that = (TrainingPlanDataFetchedResult) o;
            if (!Objects.equals(trainingPlanData,
                    that.trainingPlanData)) {
                return false;
            }
            if (!Objects.equals(recommendedDay, that.recommendedDay)) {
                return false;
            }
            if (!Objects.equals(storyDescriptors, that.storyDescriptors)) {
                return false;
            }
            // The reminder time is compared by value; the other three fields are compared with
            // Objects.equals.
            return reminderShownTimeValue == that.reminderShownTimeValue;
        }

        @Override
        public int hashCode() {
            // Requires the three object fields to be non-null, unlike equals.
            int result = trainingPlanData.hashCode();
            result = 31 * result + recommendedDay.hashCode();
            result = 31 * result + storyDescriptors.hashCode();
            result = 31 * result + Long.hashCode(reminderShownTimeValue);
            return result;
        }

        @Override
        public String toString() {
            return "TrainingPlanDataFetchedSuccessfullyResult("
                    + "trainingPlanData=" + trainingPlanData + ", "
                    + "recommendedDay=" + recommendedDay + ", "
                    + "storyDescriptors=" + storyDescriptors + ", "
                    + "trainingPlanReminderTimeShown=" + reminderShownTimeValue
                    + ")";
        }
    }

    /**
     * Clears rather than unsubscribes, so the composite can accept new subscriptions after the
     * next onStart.
     */
    private void clearSubscriptions() {
        subscriptions.clear();
    }

    private void unsubscribeRefresh() {
        refreshSubscription.unsubscribe();
    }

    private void clearPendingStoryDownloads() {
        pendingSubscriptions.clear();
    }

    /**
     * No-op completion handler, used as a method reference in recordLearningItemSelection and as a
     * lambda in showError.
     */
    private static void ignoreCompletion() {
    }

    private static void ignoreResult(final CourseDownloadState courseDownloadState) {
    }

    /**
     * Offline availability completes at once; otherwise the connectivity check decides, and its
     * NotConnectedToInternetException fails the chain before the landscape flag is read.
     */
    private static Completable checkPhrasebookAvailability(final TrainingPlanHomePresenter source,
                                                          final Boolean phrasebookAvailableOffline) {
        return phrasebookAvailableOffline ? Completable.complete() :
                source.checkIfConnectedToInternet2().toCompletable();
    }

    /**
     * fromAction defers the loader call until subscription, so it runs on subscribeScheduler after
     * the connectivity and storage checks have passed.
     */
    private static Completable completableForStory(final TrainingPlanHomePresenter source,
                                                   final StoryLearningItem learningItem,
                                                   final Boolean shouldFetchFromInternet) {
        return Completable.fromAction(() -> downloadStory(source, learningItem));
    }

    private static Segment newAudioLessonDescriptor(final String languageIdentifier,
                                                    final int unitNumber,
                                                    final int lessonNumber,
                                                    final LevelTitle unitDescriptor) {
        return new Segment(languageIdentifier,
                unitDescriptor,
                unitNumber,
                lessonNumber);
    }

    private static String getLanguageIdentifier(
            final CourseRequest languageData) {
        return languageData.getIdentifier();
    }

    /**
     * Five days per week: days 1 to 5 give week 1, day 6 gives week 2, and day 11 gives week 3.
     * Integer division truncates toward zero, so day 0 also maps to week 1.
     */
    private static int getWeekNumber(final int day) {
        return ((day - 1) / 5) + 1;
    }

    /**
     * Example: days 4 and 5 share week 1 and give DAY; days 5 and 6 fall in weeks 1 and 2 and give
     * WEEK.
     */
    private static TrainingPlanAnalytics.SkippingAmount getAnalyticsPeriod(
            final int activeDayNumber,
            final int skippingDayNumber) {
        return getWeekNumber(activeDayNumber) == getWeekNumber(skippingDayNumber)
                ? TrainingPlanAnalytics.SkippingAmount.DAY
                : TrainingPlanAnalytics.SkippingAmount.WEEK;
    }

    /**
     * The focused-day model is drawn through view.showScore.
     */
    private static void showFocusedDayView(
            final TrainingPlanHomeViewModel trainingPlanHomeViewModel,
            final TrainingPlanHomeView view) {
        view.showScore(trainingPlanHomeViewModel);
    }

    /**
     * The full-plan state is drawn through view.showUnit.
     */
    private static void showFullPlanView(final TrainingPlanState trainingPlanFullPlanViewModel,
                                         final TrainingPlanHomeView view) {
        view.showUnit(trainingPlanFullPlanViewModel);
    }

    private static void onTrainingPlanShown(final TrainingPlanHomeView view) {
        view.refreshView();
    }

    private static void navigateHome(final TrainingPlanView view) {
        view.hideProgressDialog();
    }

    private static void showStorageError(final TrainingPlanHomeView view) {
        view.finish();
    }

    /**
     * This and the two methods below are identical; each reads the state from planDataStore when
     * the router callback runs, not when it was scheduled.
     */
    private static void syncScreenStateAfterFocus(final TrainingPlanHomePresenter source,
                                                  final TrainingPlanView view) {
        view.notifyHost(source.planDataStore.getFocusedDayState());
    }

    private static void syncScreenStateAfterFullPlan(final TrainingPlanHomePresenter source,
                                                     final TrainingPlanView view) {
        view.notifyHost(source.planDataStore.getFocusedDayState());
    }

    private static void syncScreenStateOnResume(final TrainingPlanHomePresenter source,
                                                final TrainingPlanView view) {
        view.notifyHost(source.planDataStore.getFocusedDayState());
    }

    /**
     * Opens home only when the current screen is 2; a null screen value or any other value does
     * nothing.
     */
    private static void showSetupScreenIfNeeded(final TrainingPlanHomePresenter source,
                                                final HomeNavigation homeScreenRouter) {
        final Integer selectedTab = source.homeScreenState.getCurrentScreen();
        if (selectedTab != null && selectedTab.intValue() == 2) {
            homeScreenRouter.openHome();
        }
    }

    private static void openHomeWithoutPlan(final TrainingPlanHomePresenter source) {
        source.routerProvider.get().ifPresent(view -> navigateHome(view));
    }

    /**
     * Sends the topic id and resource as a StringPair5 together with the landscape flag.
     */
    private static void showPhrasebookLandscape(final PhrasebookLearningItem itemViewModel,
                                                final Boolean shouldForcePhrasebookToLandscape,
                                                final TrainingPlanView view) {
        view.showPathPlayerResult(new StringPair5(itemViewModel.getTopicId(), itemViewModel.getTopicResource()),
                shouldForcePhrasebookToLandscape);
    }

    private static void openPhrasebook(final TrainingPlanHomePresenter source,
                                       final PhrasebookLearningItem itemViewModel,
                                       final Boolean shouldForcePhrasebookToLandscape) {
        source.routerProvider.get().ifPresent(view ->
                showPhrasebookLandscape(itemViewModel, shouldForcePhrasebookToLandscape, view));
    }

    /**
     * Publishing this event makes onStoryEventReceived refresh the plan, provided the event stream
     * subscribed in onStart is still active.
     */
    private static void requestStoryRefresh(final PathEventsProvider pathEvents) {
        pathEvents.publish(HomeScreenEvent.HomeScreenVisited.INSTANCE);
    }

    /**
     * Error fallback for audio items; landscape is passed as true regardless of the experiment.
     */
    private static void showAudioItemWithPathPlayer(
            final AudioCompanionLearningItem itemViewModel,
            final TrainingPlanView view) {
        view.openAudioPathPlayer(
                itemViewModel.getUnitNumber(),
                itemViewModel.getLessonNumber(),
                false,
                true
        );
    }

    /**
     * Opens the audio item on the routed view, if present, with the experiment-derived landscape
     * flag.
     */
    private static void openAudioItem(final TrainingPlanHomePresenter source,
                                      final AudioCompanionLearningItem itemViewModel,
                                      final Boolean shouldForceAudioCompanionToLandscape) {
        source.routerProvider.get().ifPresent(
                view -> showAudioItemLandscape(itemViewModel,
                        shouldForceAudioCompanionToLandscape,
                        view));
    }

    private static void showAudioItemLandscape(final AudioCompanionLearningItem itemViewModel,
                                               final Boolean shouldForceAudioCompanionToLandscape,
                                               final TrainingPlanView view) {
        view.openAudioPathPlayer(
                itemViewModel.getUnitNumber(),
                itemViewModel.getLessonNumber(),
                false,
                shouldForceAudioCompanionToLandscape);
    }

    /**
     * Only the BASELINE variation yields true; every other variation yields false.
     */
    private static Boolean isBaselineAudioStatus(
            final PortraitModeExperiment.Variation variation) {
        return variation == PortraitModeExperiment.Variation.BASELINE;
    }

    private static Boolean isBaselineStoriesVariant(
            final StoriesPortraitExperiment.Variation variation) {
        return variation == StoriesPortraitExperiment.Variation.BASELINE;
    }

    private static void navigateToStoryItem(final TrainingPlanHomePresenter source,
                                            final StoryLearningItem itemViewModel,
                                            final ShowStoryPlayerResult storyLaunchData) {
        source.routerProvider.get().ifPresent(
                view -> openStoryLesson(source, itemViewModel, storyLaunchData, view));
    }

    /**
     * The story position comes from courseUtils.clampValue applied to the item's level and unit
     * indexes, and the landscape flag comes from the stories experiment.
     */
    private static void openStoryLesson(final TrainingPlanHomePresenter source,
                                        final StoryLearningItem itemViewModel,
                                        final ShowStoryPlayerResult storyLaunchData,
                                        final TrainingPlanView view) {
        final int storyPosition = source.courseUtils.clampValue(
                itemViewModel.getLevelIndex(), itemViewModel.getUnitIndex());
        view.openStoryPlayer(
                itemViewModel.getStoryId(),
                storyPosition,
                storyLaunchData.getLanguageIdentifier(),
                PointFParcelable.EMPTY,
                storyLaunchData.getShouldStartForcedLandscape()
        );
    }

    /**
     * Pairs the path configuration with metadata built from the item's day number and learning
     * item id.
     */
    private static RequestingPathPlayerResult createRequestingPathPlayerResult(
            final boolean shouldShowVoiceSelection,
            final CourseLearningItem trainingPlanLearningItemViewModel,
            final LessonPathConfiguration pathPlayerConfiguration) {
        final PathPlayerTrainingPlanItemMetaData tpItemMetaData =
                new PathPlayerTrainingPlanItemMetaData(
                        trainingPlanLearningItemViewModel.getDayNumber(),
                        trainingPlanLearningItemViewModel.getLearningItemId());

        return new RequestingPathPlayerResult(pathPlayerConfiguration,
                shouldShowVoiceSelection,
                tpItemMetaData);
    }

    private static void openYourPlan(final TrainingPlanView trainingPlanView) {
        trainingPlanView.openLanguagePurchase(ScreenName.YOUR_PLAN);
    }

    /**
     * Used when voice selection is not needed; it passes the request to showDayDetails.
     */
    private static void openPathPlayer(final LessonRequest startPathRequest,
                                       final TrainingPlanView trainingPlanView) {
        trainingPlanView.showDayDetails(startPathRequest);
    }

    private static void logRatingError(final TrainingPlanHomePresenter source,
                                       final Throwable throwable) {
        source.logAndReport(
                "Error occurred while checking if should show third party rating flow",
                throwable
        );
    }

    /**
     * Used when voice selection is needed; it passes the request to openVoiceSelection instead of
     * starting the path directly.
     */
    private static void resumePathPlayer(final LessonRequest startPathRequest,
                                         final TrainingPlanView trainingPlanView) {
        trainingPlanView.openVoiceSelection(startPathRequest);
    }

    /**
     * Forwards the sign-in result to routed views.
     */
    private static void setThirdPartyRating(final TrainingPlanHomePresenter source,
                                            final Boolean shouldUseThirdPartyRating) {
        source.routerProvider.subscribe(
                view -> applyThirdPartyRating(shouldUseThirdPartyRating, view));
    }

    private static void applyThirdPartyRating(final Boolean shouldUseThirdPartyRating,
                                              final TrainingPlanView view) {
        view.setRefreshing(shouldUseThirdPartyRating);
    }

    /**
     * Subscribes to home-screen events under the presenter's subscriptions; errors are only logged
     * and reported.
     */
    private static void observeStoryDownloadEvents(final TrainingPlanHomePresenter presenter,
                                                   final PathEventsProvider pathEvents) {
        presenter
                .addSubscription(
                    pathEvents
                        .homeScreenEvents()
                        .subscribeOn(presenter.subscribeScheduler)
                        .observeOn(presenter.observeScheduler)
                        .subscribe(
                                presenter::onStoryEventReceived,
                                presenter::handlePurchaseError
                        )
                );
    }

    /**
     * Shows the prepared audio lesson through showAudioLesson once the connectivity and storage
     * checks have passed.
     */
    private static void showShowAudioCompanionLesson(final TrainingPlanHomePresenter source,
                                                     final DownloadItem audioCompanionLessonViewModel,
                                                     final Boolean forceToLandscape) {
        source.showAudioLesson(audioCompanionLessonViewModel);
    }

    /**
     * This and the next two adapters send their download errors to handleStorageError.
     */
    private static void handleStoryDownloadError(final TrainingPlanHomePresenter source,
                                                 final Throwable throwable) {
        source.handleStorageError(throwable);
    }

    private static void handleAudioCompanionError(final TrainingPlanHomePresenter source,
                                                  final Throwable throwable) {
        source.handleStorageError(throwable);
    }

    private static void handleAudioSessionError(final TrainingPlanHomePresenter source,
                                                final Throwable throwable) {
        source.handleStorageError(throwable);
    }

    /**
     * Shows the skip screen with a lesson route built from the requested day and the current
     * position, plus SkippingDay(position, day), which showPrompt later reads.
     */
    private static void showLearningItemDetail(
            final TrainingPlanLearningItem trainingPlanLearningItemViewModel,
            final TrainingPlanHomePresenter source,
            final int requestedStory,
            final int position,
            final TrainingPlanHomeView view) {
        view.showResults(
                trainingPlanLearningItemViewModel,
                source.trainingPlanFactory.createLessonRoute(requestedStory, position),
                new TrainingPlanAnalytics.SkippingDay(position, requestedStory)
        );
    }

    private static void showMainScreen(final TrainingPlanView view) {
        view.hideProgressDialog();
    }

    /**
     * Passes 10 as the required size for story downloads.
     */
    private static Single<Boolean> checkStoriesStorageAvailable(final TrainingPlanHomePresenter source,
                                                                final Boolean isOnline) {
        return source.checkEnoughStorageAvailable(10);
    }

    /**
     * Passes 300 as the required size for audio downloads and the audio-only player.
     */
    private static Single<Boolean> checkAudioStorageAvailable(final TrainingPlanHomePresenter source,
                                                              final Boolean isOnline) {
        return source.checkEnoughStorageAvailable(300);
    }

    /**
     * Converts the 1-based unit number to the index the use case takes; unit 1 is fetched at index
     * 0.
     */
    private static Single<Segment> fetchUnitDescriptor(final TrainingPlanHomePresenter source,
                                                       final int unitNumber,
                                                       final int lessonNumber,
                                                       final String languageIdentifier) {
        return source.getUnitDescriptorUseCase
                .execute(unitNumber - 1 /* Unit Index */)
                .map((final LevelTitle unitDescriptor) ->
                        newAudioLessonDescriptor(languageIdentifier,
                                unitNumber,
                                lessonNumber,
                                unitDescriptor));
    }

    private static String getStoryLanguageIdentifier(final CourseRequest languageData) {
        return languageData.getIdentifier();
    }

    /**
     * Asks eventTracker for the story's loader; the returned value is not used here, and download
     * results arrive through the listener callbacks registered on eventTracker.
     */
    private static void downloadStory(final TrainingPlanHomePresenter source,
                                      final StoryLearningItem trainingPlanStoryLearningItemViewModel) {
        source.eventTracker
                .getLoader(trainingPlanStoryLearningItemViewModel.getStoryId());
    }

    private static void showAudioLessonView(final DownloadItem audioLessonViewModel,
                                            final TrainingPlanHomeView view) {
        view.showAudioOnlyPlayer(audioLessonViewModel);
    }

    /**
     * Builds the audio lesson Segment for the given unit and lesson after the connectivity and
     * storage checks have passed.
     */
    private static Single<Segment> checkStorageAndBuildDescriptor(final TrainingPlanHomePresenter source,
                                                                  final int unitNumber,
                                                                  final int lessonNumber,
                                                                  final Boolean isConnected) {
        return source.createAudioLessonDescriptorSingle(unitNumber, lessonNumber);
    }

    /**
     * Logs the experiment error, then opens the audio item anyway through the fallback that forces
     * landscape.
     */
    private static void handleAudioItemError(final TrainingPlanHomePresenter source,
                                             final AudioCompanionLearningItem itemViewModel,
                                             final Throwable throwable) {
        source.logException(throwable);
        source.routerProvider.get().ifPresent(view -> showAudioItemWithPathPlayer(itemViewModel, view));
    }

    /**
     * The resume position counts the steps already answered or skipped: 5 correct, 2 incorrect and
     * 1 skipped resume at 8. The start request uses the item's level, unit, lesson, path type
     * value and chunk.
     */
    private static Single<RequestingPathPlayerResult> requestPathPlayerResult(
            final CourseLearningItem learningItem,
            final TrainingPlanHomePresenter source,
            final SpeechRecognitionSettings speechSettings) {
        final boolean hasSpeechSteps = learningItem.getLessonPathType().hasSpeechSteps;
        // voice selection is offered only for independent voice type on lessons with speech steps
        final boolean shouldShowVoiceSelection =
                speechSettings.getVoiceType() == VoiceType.INDEPENDENT && hasSpeechSteps;
        final int resumePosition = learningItem.getPathLearningItemProgress().getCorrectCount()
                + learningItem.getPathLearningItemProgress().getIncorrectCount()
                + learningItem.getPathLearningItemProgress().getSkippedCount();
        return source
                .pathStartUseCase.execute(new PathStartUseCase.PathStartRequest(
                        learningItem.getLevelIndex(),
                        learningItem.getUnitIndex(),
                        learningItem.getLessonIndex(),
                        learningItem.getLessonPathType().getValue(),
                        learningItem.getChunkIndex(),
                        resumePosition)
                )
                .map(pathPlayerConfiguration -> createRequestingPathPlayerResult(
                        shouldShowVoiceSelection,
                        learningItem,
                        pathPlayerConfiguration));
    }

    /**
     * Throwing inside map makes the Single fail, so callers receive
     * NotConnectedToInternetException instead of a false value.
     */
    private static Boolean verifyInternetConnection(final Boolean isConnected) {
        if (!isConnected) {
            throw new BaseDataStore.NotConnectedToInternetException(
                    "Can't initiate AudioCompanion Lesson download when not connected to Internet");
        }

        return Boolean.TRUE;
    }

    /**
     * As with connectivity, a false answer becomes NotEnoughStorageAvailableException, which
     * handleStorageError reacts to.
     */
    private static Boolean verifyStorageAvailable(
            final Boolean isEnoughStorageAvailable) {
        if (!isEnoughStorageAvailable) {
            throw new NotEnoughStorageAvailableException("Can't initiate AudioCompanion Lesson "
                    + "download when there is no enough storage available");
        }

        return Boolean.TRUE;
    }
}
