/*
 * Drives a video details screen. Once showSpeechPrompt has stored the video id, locale and source,
 * onStart fetches the details and maps them with the locale into a VideoDetailsViewModel. It then
 * shows them, logs an analytics event and, for interactive videos, fetches per-interaction scores
 * for a progress widget. Enabling recording runs a chain of steps: a permission stream from the
 * view, then a speech engine reinitialisation, then a load of speech settings, and finally routing
 * to the video player or to speech setup. Each async step is added to the base presenter's
 * subscriptions, subscribed on the background scheduler and observed on the main one. The screen
 * view and the router view are looked up on each call, and a step that finds neither is skipped.
 */
package com.galneno.rstv.ui.videodetails;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.rstv.ui.widgets.ChallengeScores;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import kotlin.Unit;

import rosetta.AnalyticsTracker2;
import kotlin.collections.CollectionsKt;
import rosetta.DeliveryMode;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.SpeechEngineReinitializer;
import rosetta.RsTvVideoRepository;
import rosetta.ScreenFactory;
import rosetta.RsTvRouterProvider;
import rosetta.SpeechRecognitionSettings;
import rosetta.SpeechResponseScore;
import rosetta.StringResourceIds4;
import rosetta.TrainingPlanIdentifier;
import rosetta.TrainingView;
import rosetta.VideoDetailsModel;
import rosetta.VideoUseCase;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;

import rx.Scheduler;

/**
 * The SpeechInteractionView callbacks are the entry points from the screen. The private helpers
 * below chain the async steps that sit behind them.
 */
public final class VideoDetailsPresenter extends BasePresenter<VideoDetailsView> implements SpeechInteractionView {

    private final RsTvRouterProvider rsTvRouterProvider;

    private final ScreenFactory rsTvViewModelMapper;

    private final VoiceSettingsLoader speechRecognitionPreferencesUseCase;

    private final VideoUseCase onDemandVideoDetailsUseCase;

    private final AnalyticsTracker analyticsWrapper;

    private final RsTvVideoRepository challengeScoresUseCase;

    private final SpeechEngineReinitializer reinitializeSpeechEngineUseCase;

    /**
     * Null until showSpeechPrompt or setVideoId runs. Code here reads it through getVideoId, which
     * throws while it is null, so any route, scores or details request before that point fails.
     */
    public String videoId;

    /**
     * Null until showSpeechPrompt or setSource runs. Analytics reads it through getSource, which
     * throws while it is null.
     */
    public String source;

    /**
     * Unlike videoId and source, this is never null-checked and may stay null; it is passed as-is
     * to the mapper in mapToViewModel.
     */
    private String locale;

    /**
     * Null until the first successful load. onStart uses null as the signal to fetch details, and
     * navigateToTutor and the analytics call do nothing while it is null.
     */
    private VideoDetailsViewModel videoDetails;

    public VideoDetailsPresenter(
            OnlineStatusProvider connectivityReceiver,
            @Named("main_scheduler") Scheduler observerScheduler,
            @Named("background_scheduler") Scheduler subscriberScheduler,
            ResourceProvider resourceUtils,
            RetryScheduler rxUtils,
            AnalyticsTracker2 mainErrorHandler,
            RsTvRouterProvider rsTvRouterProvider,
            ScreenFactory rsTvViewModelMapper,
            VoiceSettingsLoader getSpeechRecognitionPreferencesUseCase,
            VideoUseCase getOnDemandVideoDetailsUseCase,
            AnalyticsTracker analyticsWrapper,
            RsTvVideoRepository getChallengeScoresUseCase,
            SpeechEngineReinitializer reinitializeSpeechEngineAndConfigureProxyUseCase
    ) {
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);

        // Null arguments fail here, after the base constructor has already received the first six.
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observerScheduler, "observerScheduler");
        Preconditions5.checkNotNullParameter(subscriberScheduler, "subscriberScheduler");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNullParameter(rsTvRouterProvider, "rsTvRouterProvider");
        Preconditions5.checkNotNullParameter(rsTvViewModelMapper, "rsTvViewModelMapper");
        Preconditions5.checkNotNullParameter(getSpeechRecognitionPreferencesUseCase, "getSpeechRecognitionPreferencesUseCase");
        Preconditions5.checkNotNullParameter(getOnDemandVideoDetailsUseCase, "getOnDemandVideoDetailsUseCase");
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(getChallengeScoresUseCase, "getChallengeScoresUseCase");
        Preconditions5.checkNotNullParameter(reinitializeSpeechEngineAndConfigureProxyUseCase, "reinitializeSpeechEngineAndConfigureProxyUseCase");
        this.rsTvRouterProvider = rsTvRouterProvider;
        this.rsTvViewModelMapper = rsTvViewModelMapper;
        this.speechRecognitionPreferencesUseCase = getSpeechRecognitionPreferencesUseCase;
        this.onDemandVideoDetailsUseCase = getOnDemandVideoDetailsUseCase;
        this.analyticsWrapper = analyticsWrapper;
        this.challengeScoresUseCase = getChallengeScoresUseCase;
        this.reinitializeSpeechEngineUseCase = reinitializeSpeechEngineAndConfigureProxyUseCase;
    }

    // Fails when read before it has been set.
    public final String getSource() {
        String source = this.source;
        if (source == null) {
            Preconditions5.throwUninitializedPropertyAccessException("source");
            throw null;
        }
        return source;
    }

    public final String getLocale() {
        return locale;
    }

    public final VideoDetailsViewModel getVideoDetails() {
        return videoDetails;
    }

    // Fails when read before it has been set.
    public final String getVideoId() {
        String videoId = this.videoId;
        if (videoId == null) {
            Preconditions5.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        return videoId;
    }

    @Override
    public void showSpeechPrompt(String videoId, String locale, String source) {
        // Locale is deliberately left unchecked. videoId and source must be non-null because their
        // setters reject null.
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        Preconditions5.checkNotNullParameter(source, "source");
        setVideoId(videoId);
        this.locale = locale;
        setSource(source);
    }

    @Override
    public void setRecordingEnabled(boolean isEnabled) {
        // Both actions go to the base class's connectivity helper. The first either starts the
        // permission check or opens the player. The second hands the view a skip callback that
        // repeats this call with the same flag.
        subscribeToConnectivityWith(
                () -> retryPermissionCheck(isEnabled, this),
                () -> notifyPermissionResult(this, isEnabled)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        VideoDetailsViewModel videoDetails = this.videoDetails;
        Unit result;

        // Example: the first onStart after showSpeechPrompt finds no details and fetches them. A
        // later onStart, after bindVideoDetails has stored them, re-logs analytics and refreshes
        // interactive scores without fetching the details again.
        if (videoDetails == null) {
            result = null;
        } else {
            logVideoDetailsAnalytics();

            if (videoDetails.getVideoType() == DeliveryMode.INTERACTIVE) {
                loadChallengeScores();
            }

            result = Unit.INSTANCE;
        }

        // Details are only loaded when none have been loaded yet.
        if (result == null) {
            loadVideoDetails();
        }
    }

    public final void setSource(String source) {
        Preconditions5.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final void setVideoId(String videoId) {
        Preconditions5.checkNotNullParameter(videoId, "<set-?>");
        this.videoId = videoId;
    }

    @Override
    public void showLoading() {
        // Closes the screen through the router; no loading indicator is shown by this code.
        closeScreen();
    }

    @Override
    public void showError() {
        // The first action opens the tutor screen for the loaded details, or does nothing before
        // they load. The second hands the view a skip callback that runs showError again.
        subscribeToConnectivityWith(
                () -> navigateToTutor(this),
                () -> runWhenDetailsReady(this)
        );
    }

    @Override
    public void finishView() {
        // Only after the engine reinitialisation completes are the speech settings loaded and the
        // user routed. A failure stops the chain and shows the generic error text.
        addSubscription(
                reinitializeSpeechEngineUseCase.reinitialize().subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                                  .subscribe(
                                          () -> this.checkSpeechRecognition(),
                                          (Throwable e) -> showSpeechSetupError(e)
                                  )
        );
    }

    /**
     * Converts each score's response status to an integer through the mapper, keeping list order,
     * and wraps the integers in a widget for the view. An empty list gives an empty widget; a
     * detached view gets nothing.
     */
    private void showChallengeProgress(List<SpeechResponseScore> speechResponseScores) {
        VideoDetailsView view = getView();

        if (view != null) {
            // collectionSizeOrDefault gives the list's size here, because a List is a Collection,
            // so the capacity matches the number of scores.
            ArrayList<Integer> interactionsScores = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(speechResponseScores, 10));


            for (SpeechResponseScore response : speechResponseScores) {
                interactionsScores.add(
                        rsTvViewModelMapper.getCount(response.getSpeechResponseStatus())
                );
            }

            view.showVideoWidget(new ChallengeScores(interactionsScores));
        }
    }

    /**
     * Error path for the view's availability stream in subscribePermission. It logs the throwable,
     * then shows the generic title and system-problem text if a view is attached.
     */
    private void showLoadError(Throwable throwable) {
        logException(throwable);
        BaseView view = getView();

        if (view != null) {
            view.showText(
                    stringResources.getStringById(StringResourceIds4._error_title),
                    stringResources.getStringById(StringResourceIds4._error_problem_with_system)
            );
        }
    }

    /**
     * Error path for loading speech settings in checkSpeechRecognition. It produces the same
     * logged error and text as showLoadError.
     */
    private void showScoresLoadError(Throwable throwable) {
        logException(throwable);
        BaseView view = getView();

        if (view != null) {
            view.showText(
                    stringResources.getStringById(StringResourceIds4._error_title),
                    stringResources.getStringById(StringResourceIds4._error_problem_with_system)
            );
        }
    }

    /**
     * The INDEPENDENT voice type goes to speech setup, keyed by a plan identifier built from the
     * video id. Any other type starts the player directly. Both branches throw through getVideoId
     * if no id was set.
     */
    private void routeByIndependence(SpeechRecognitionSettings speechRecognitionSettings) {
        if (speechRecognitionSettings.getVoiceType() != VoiceType.INDEPENDENT) {
            TrainingView view = rsTvRouterProvider.get();
            if (view != null) {
                view.startVideoPlayer(getVideoId());
            }
        } else {
            TrainingView view = rsTvRouterProvider.get();
            if (view != null) {
                view.startSpeechSetup(new TrainingPlanIdentifier(getVideoId()));
            }
        }
    }

    /**
     * The tutor id comes from the loaded details, so this does nothing until bindVideoDetails has
     * stored them or if the router has no view.
     */
    private static final void navigateToTutor(VideoDetailsPresenter presenter) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        VideoDetailsViewModel videoDetails = presenter.getVideoDetails();
        if (videoDetails != null) {
            TrainingView view = presenter.rsTvRouterProvider.get();
            if (view != null) {
                view.startTutor(videoDetails.getTutor().getId());
            }
        }
    }

    /**
     * Shows nothing by itself. It gives the view a skip callback that calls showError again, so
     * the connectivity check can run once more.
     */
    private static final void runWhenDetailsReady(VideoDetailsPresenter presenter) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        VideoDetailsView view = presenter.getView();
        if (view != null) {
            view.onSkipped(
                    () -> {
                        presenter.showError();
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Error path for the engine reinitialisation started in finishView. It logs the throwable and
     * shows the generic text.
     */
    private void showSpeechSetupError(Throwable throwable) {
        logException(throwable);
        BaseView view = getView();

        if (view != null) {
            view.showText(
                    stringResources.getStringById(StringResourceIds4._error_title),
                    stringResources.getStringById(StringResourceIds4._error_problem_with_system)
            );
        }
    }

    /**
     * Error path for the details load. After logging, the screen is closed only when the view
     * invokes the completion callback it is given.
     */
    private void closeOnError(Throwable throwable) {
        logException(throwable);
        VideoDetailsView view = getView();
        if (view != null) {
            view.onCompleted(
                    () -> {
                        closeFromLambda(this);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Stores the details first, so a later onStart sees them and skips the fetch. The analytics
     * call and the scores fetch then read the stored value.
     */
    private void bindVideoDetails(VideoDetailsViewModel videoDetails) {
        this.videoDetails = videoDetails;
        VideoDetailsView view = getView();
        if (view != null) {
            view.showSpeechResult(videoDetails);
        }

        logVideoDetailsAnalytics();

        if (videoDetails.getVideoType() == DeliveryMode.INTERACTIVE) {
            loadChallengeScores();
        }
    }

    /**
     * With recording enabled, the permission stream decides the next step. With it disabled, the
     * player starts at once for the current video id.
     */
    private static final void retryPermissionCheck(boolean isEnabled, VideoDetailsPresenter presenter) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        if (isEnabled) {
            presenter.subscribePermission();
        } else {
            TrainingView view = presenter.rsTvRouterProvider.get();
            if (view != null) {
                view.startVideoPlayer(presenter.getVideoId());
            }
        }

    }

    /**
     * Hands the view a skip callback that repeats setRecordingEnabled with the same isEnabled
     * value.
     */
    private static final void notifyPermissionResult(VideoDetailsPresenter presenter, boolean isEnabled) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        VideoDetailsView view = presenter.getView();
        if (view != null) {
            view.onSkipped(
                    () -> {
                        presenter.setRecordingEnabled(isEnabled);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Sends nothing until details are loaded. Duration is truncated to whole minutes, so 150 s
     * gives 2 and 59 s gives 0. getSource throws if no source was set.
     */
    private void logVideoDetailsAnalytics() {
        VideoDetailsViewModel details;
        if ((details = this.videoDetails) != null) {
            analyticsWrapper.trackKidsMode(
                    this.getSource(),
                    details.getTitle(),
                    details.getId(),
                    details.getCategory(),
                    (int) TimeUnit.SECONDS.toMinutes(details.getDurationInSeconds()),
                    details.getVideoType() == DeliveryMode.INTERACTIVE,
                    details.getTutor().getFullName(),
                    details.getTutor().getId()
            );
        }

    }

    /**
     * Static bridge that the completion callback in closeOnError calls to close the screen.
     */
    public static final void closeFromLambda(VideoDetailsPresenter presenter) {
        presenter.closeScreen();
    }

    /**
     * Skipped when no view is attached. Otherwise each Boolean from the view's availability stream
     * goes to handlePermissionResult, and a stream error shows the generic text.
     */
    private void subscribePermission() {
        VideoDetailsView view = getView();
        if (view != null) {
            addSubscription(
                    view.isVideoAvailable()
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                (Boolean isPermissionGranted) -> handlePermissionResult(this, view, isPermissionGranted),
                                (Throwable e1) -> showLoadError(e1)
                        )
            );
        }
    }

    private static final void handlePermissionResult(
            VideoDetailsPresenter presenter,
            VideoDetailsView view,
            Boolean isPermissionGranted
    ) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        Preconditions5.checkNotNullParameter(view, "$this_run");
        Preconditions5.checkNotNullExpressionValue(isPermissionGranted, "isPermissionGranted");
        // true continues with finishView, which reinitialises the engine, loads the settings and
        // routes. false only tells the view to disable playback.
        if (isPermissionGranted) {
            presenter.finishView();
        } else {
            view.setPlaybackEnabled(isPermissionGranted);
        }

    }

    /**
     * Runs after the engine reinitialisation. The loaded settings choose the route in
     * routeByIndependence, and a load failure shows the generic error text.
     */
    private void checkSpeechRecognition() {
        addSubscription(
                speechRecognitionPreferencesUseCase.load()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            (SpeechRecognitionSettings d) -> routeByIndependence(d),
                            (Throwable e) -> showScoresLoadError(e)
                    )
        );
    }

    /**
     * Does nothing when the router currently has no view.
     */
    private void closeScreen() {
        TrainingView view;
        if ((view = this.rsTvRouterProvider.get()) != null) {
            view.close();
        }
    }

    /**
     * Scores come back keyed by the video id. A failure is only logged, and no error text or
     * widget is shown.
     */
    private void loadChallengeScores() {
        addSubscription(
                challengeScoresUseCase.getVideoTrainingPlans(getVideoId())
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            (List<SpeechResponseScore> d) -> showChallengeProgress(d),
                            (Throwable e) -> this.logException(e)
                    )
        );
    }

    /**
     * The mapping sits before observeOn, so only the finished view model reaches the main
     * scheduler. A failure in either the fetch or the mapping goes to closeOnError, which ends by
     * closing the screen.
     */
    private void loadVideoDetails() {
        addSubscription(
                onDemandVideoDetailsUseCase.getVideoDetails(getVideoId())
                                                        .map(
                                                                (VideoDetailsModel lt) -> mapToViewModel(
                                                                        this,
                                                                        lt
                                                                )
                                                        )
                                                        .subscribeOn(subscribeScheduler)
                                                        .observeOn(observeScheduler)
                                                        .subscribe(
                                                                (VideoDetailsViewModel i) -> bindVideoDetails(
                                                                        i
                                                                ),
                                                                (Throwable e) -> closeOnError(e)
                                                        )
        );
    }

    /**
     * Passes the stored locale to the mapper. It may be null if showSpeechPrompt received none or
     * was never called.
     */
    private static final VideoDetailsViewModel mapToViewModel(VideoDetailsPresenter presenter, VideoDetailsModel it) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        ScreenFactory mapper = presenter.rsTvViewModelMapper;
        Preconditions5.checkNotNullExpressionValue(it, "it");
        return mapper.createVideoDetails(it, presenter.getLocale());
    }
}
