/*
 * Drives an on-demand video screen: once loadVideo has stored an id, onStart fetches the video
 * details, keeps them together with a cue-time index of their speech interactions, maps them to a
 * VideoPlayerViewModel and shows it on the view. Playback callbacks from the view then pause at
 * indexed seconds to start a challenge through the router, send start and close analytics, switch
 * screen wake on and off, and open feedback when playback ends. A ringing call pauses the player,
 * and after the first idle callback going offline shows a dialog that can reopen the video or
 * close the screen. loadVideo has to run before onStart, because the id is read there and in later
 * callbacks, and an unset id throws.
 */
package com.galneno.rstv.ui.videoplayer;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Named;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import rosetta.AnalyticsTracker2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import rosetta.LessonCompletionCallbacks;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.ScreenFactory;
import rosetta.RsTvRouterProvider;
import rosetta.SpeechInteractionModel;
import rosetta.StreamType;
import rosetta.TrainingView;
import rosetta.ValueSupplier2;
import rosetta.VideoDetailsModel;
import rosetta.VideoUseCase;

import rx.Scheduler;
import rx.Subscription;

public final class VideoPlayerPresenterImpl extends BasePresenter<VideoPlayerView> implements VideoPlayerPresenter {

    private final VideoUseCase onDemandVideoDetailsUseCase;
    private final ScreenFactory viewModelMapper;
    private final RsTvRouterProvider routerProvider;
    private final AnalyticsTracker analyticsWrapper;
    private final PhoneStateProvider telephonyManagerWrapper;
    /**
     * Keyed by each interaction's cue time and looked up with the second reported by
     * onProgressUpdated. It is cleared and refilled on every successful load.
     */
    private Map<Integer, SpeechInteractionModel> itemsByPosition;
    /**
     * Set only after a load succeeds. The offline dialog's resume action shows it again, and that
     * action does nothing while it is null.
     */
    private VideoPlayerViewModel currentViewModel;
    /**
     * Stays null until the first load succeeds. onStart uses it to avoid fetching again, and the
     * analytics and challenge callbacks skip their work while it is null.
     */
    private VideoDetailsModel videoDetails;
    private String videoId;
    /**
     * Held so that repeated idle callbacks can tell whether a connectivity stream is already
     * running.
     */
    private Subscription connectivitySubscription;

    public VideoPlayerPresenterImpl(
            OnlineStatusProvider connectivityReceiver,
            @Named("main_scheduler") Scheduler observerScheduler,
            @Named("background_scheduler") Scheduler subscriberScheduler,
            ResourceProvider resourceUtils,
            RetryScheduler rxUtils,
            AnalyticsTracker2 mainErrorHandler,
            RsTvRouterProvider rsTvRouterProvider,
            ScreenFactory rsTvViewModelMapper,
            VideoUseCase getOnDemandVideoDetailsUseCase,
            PhoneStateProvider telephonyManagerWrapper,
            AnalyticsTracker analyticsWrapper) {
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);
        this.routerProvider = rsTvRouterProvider;
        this.viewModelMapper = rsTvViewModelMapper;
        this.onDemandVideoDetailsUseCase = getOnDemandVideoDetailsUseCase;
        this.telephonyManagerWrapper = telephonyManagerWrapper;
        this.analyticsWrapper = analyticsWrapper;
        this.itemsByPosition = new LinkedHashMap<>();
    }

    /**
     * These static accessors give the local action classes and the static connectivity handlers
     * access to private state. viewOf, routerOf and viewModelOf are used from there.
     */
    public static final VideoPlayerView viewOf(VideoPlayerPresenterImpl receiver) {
        return receiver.getView();
    }

    public static final RsTvRouterProvider routerOf(VideoPlayerPresenterImpl receiver) {
        return receiver.routerProvider;
    }

    public static final VideoPlayerViewModel viewModelOf(VideoPlayerPresenterImpl receiver) {
        return receiver.currentViewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Details are fetched only once for each presenter, so later starts reuse them, but a new
        // call-state subscription is added on every start.
        if (this.videoDetails == null) {
            loadVideoDetails();
        }
        subscribeToTelephonyState();
    }

    private final void subscribeToTelephonyState() {
        // Call states are observed on the background scheduler and handled on the main one. An
        // error is only logged, and it ends the stream.
        this.addSubscription(this.telephonyManagerWrapper.getCallStates().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe((state) -> {
            this.handleCallState(state);
        }, (throwable) -> {
            this.logException(throwable);
        }));
    }

    private final void handleCallState(PhoneStateProvider.CallState state) {
        // Only RINGING has an effect. No state resumes the player afterwards.
        if (Preconditions5.areEqual(state, PhoneStateProvider.CallState.RINGING)) {
            VideoPlayerView view = this.getView();
            if (view != null) {
                view.pausePlayer();
            }
        }
    }

    private final void loadVideoDetails() {
        String videoId = this.videoId;
        if (videoId == null) {
            // Fails fast when loadVideo was not called before onStart.
            Preconditions5.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        // doOnSuccess stores the details and builds the cue index before map creates the view
        // model. By the time showVideoPlayer runs, progress callbacks can already find
        // interactions and the analytics callbacks have details.
        this.addSubscription(this.onDemandVideoDetailsUseCase.getVideoDetails(videoId).doOnSuccess((videoDetailsModel) -> {
            this.storeVideoDetails(videoDetailsModel);
        }).map((videoDetailsModel) -> {
            return this.viewModelMapper.createVideoPlayer(videoDetailsModel);
        }).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe((videoPlayerViewModel) -> {
            this.showVideoPlayer(videoPlayerViewModel);
        }, (throwable) -> {
            this.handleLoadError(throwable);
        }));
    }

    private final void showVideoPlayer(VideoPlayerViewModel viewModel) {
        this.currentViewModel = viewModel;
        VideoPlayerView view = this.getView();
        if (view != null) {
            view.showVideo(viewModel);
        }
    }

    /**
     * A failed load is logged, and the view is told the lesson is complete. It gets an action that
     * closes the screen through the router when invoked.
     */
    private final void handleLoadError(Throwable throwable) {
        this.logException(throwable);
        LessonCompletionCallbacks view = (LessonCompletionCallbacks) this.getView();
        if (view != null) {
            // The zero passed to Lambda is the arity. getValue runs the close and returns Unit, so
            // the view can call it like a no-argument function.
            final class CloseScreenAction extends Lambda<Unit> implements ValueSupplier2<Unit> {
                CloseScreenAction() {
                    super(0);
                }

                public final void run() {
                    TrainingView rsTvRouter = routerOf(VideoPlayerPresenterImpl.this).get();
                    if (rsTvRouter != null) {
                        rsTvRouter.close();
                    }

                }

                @Override
                public Unit getValue() {
                    this.run();
                    return Unit.INSTANCE;
                }
            }
            view.onCompleted(new CloseScreenAction());
        }
    }

    private final void storeVideoDetails(VideoDetailsModel model) {
        this.videoDetails = model;
        this.indexItems(model);
    }

    // Maps each speech interaction's cue time to the interaction itself.
    private final void indexItems(VideoDetailsModel model) {
        // The map is cleared first, so a reload doesn't keep cue times from earlier details.
        this.itemsByPosition.clear();
        Map<Integer, SpeechInteractionModel> items = this.itemsByPosition;
        Iterable<SpeechInteractionModel> speechInteractions = model.getSpeechInteractions();
        // The list is presized to the interaction count, or to 10 when the iterable isn't a
        // Collection.
        Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speechInteractions, 10));
        for (SpeechInteractionModel interaction : speechInteractions) {
            pairs.add(TuplesKt.to(interaction.getCueTime(), interaction));
        }

        // toMap keeps the last pair for a repeated key. If two interactions are both cued at
        // second 12, only the second one ever triggers.
        items.putAll(MapsKt.toMap(pairs));
    }

    @Override
    public void onProgressUpdated(int progressInSek) {
        // A cue fires only when the reported second equals its cue time exactly. With a cue at 12,
        // progress 11 and 13 find nothing and 12 finds the interaction.
        SpeechInteractionModel speechInteraction = this.itemsByPosition.get(progressInSek);
        if (speechInteraction != null) {
            VideoPlayerView it = this.getView();
            if (it != null) {
                // The player is paused, moved forward by a fixed seek and flagged as pending
                // resume, and only then is the challenge started.
                it.pausePlayer();
                it.seekBy(1000);
                it.setResumePending();
            }

            this.playSelectedItem(speechInteraction);
        }

    }

    private final void playSelectedItem(SpeechInteractionModel speechInteraction) {
        VideoDetailsModel videoModel = this.videoDetails;
        // The challenge starts only when both the details and a router are available. Otherwise
        // the cue is silently skipped, even though the player was already paused.
        if (videoModel != null) {
            TrainingView rsTvRouter = this.routerProvider.get();
            if (rsTvRouter != null) {
                rsTvRouter.startChallenge(videoModel, speechInteraction.getChallengeIndex());
            }
        }

    }

    @Override
    public void onPlaybackClosed(AnalyticsTracker.ScreenOrientation orientation, int progressSeconds) {
        VideoPlayerView view = this.getView();
        if (view != null) {
            // Screen sleep is allowed again whether or not the details loaded. The close event is
            // tracked only when they did.
            view.allowScreenSleep();
        }

        VideoDetailsModel videoDetails = this.videoDetails;
        if (videoDetails != null) {
            AnalyticsTracker tracker = this.analyticsWrapper;
            String title = videoDetails.getTitle();
            String videoId = this.videoId;
            if (videoId == null) {
                Preconditions5.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }

            // The percentage watched is computed in float before rounding, so integer division
            // can't truncate it. For example, 45 s of a 180 s video gives 45/180 × 100 = 25 and is
            // sent as "25".
            tracker.trackExerciseResult(title, videoId, videoDetails.getCategory(), videoDetails.getDurationSeconds(), videoDetails.isInteractive(), videoDetails.getObjectives(), videoDetails.getTutor().getFullName(), String.valueOf(MathKt.roundToInt((float) progressSeconds / videoDetails.getDurationSeconds() * 100)), orientation);
        }

    }

    @Override
    public void onPlayerIdle() {
        // An idle callback adds a connectivity subscription only while none is active.
        if (this.connectivitySubscription != null && !this.connectivitySubscription.isUnsubscribed()) {
            return;
        }
        // dataStore comes from the base presenter. Connectivity values are handled on the main
        // scheduler by the static handlers below.
        this.connectivitySubscription = this.dataStore.observeOnline().observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler).subscribe((it) -> {
            onConnectivityChanged(this, it);
        }, (t) -> {
            onConnectivityError(this, t);
        });
        // The subscription is also registered with the base presenter, next to the field that is
        // used for the duplicate check.
        this.addSubscription(this.connectivitySubscription);
    }

    private static final void onConnectivityChanged(VideoPlayerPresenterImpl presenter, Boolean it) {
        // Only a false value, meaning offline, reacts. Coming back online does nothing.
        if (!it) {
            VideoPlayerView view = presenter.getView();
            if (view != null) {
                final class ResumeVideoAction extends Lambda<Unit> implements ValueSupplier2<Unit> {
                    ResumeVideoAction() {
                        super(0);
                    }

                    public final void run() {
                        // Resume shows the last loaded view model again. If no load has succeeded,
                        // it does nothing.
                        VideoPlayerViewModel it = viewModelOf(presenter);
                        if (it != null) {
                            VideoPlayerView view = viewOf(presenter);
                            if (view != null) {
                                view.showVideo(it);
                            }
                        }

                    }

                    @Override
                    public Unit getValue() {
                        this.run();
                        return Unit.INSTANCE;
                    }
                }
                final class CloseScreenAction extends Lambda<Unit> implements ValueSupplier2<Unit> {
                    CloseScreenAction() {
                        super(0);
                    }

                    public final void run() {
                        TrainingView rsTvRouter = routerOf(presenter).get();
                        if (rsTvRouter != null) {
                            rsTvRouter.close();
                        }

                    }

                    @Override
                    public Unit getValue() {
                        this.run();
                        return Unit.INSTANCE;
                    }
                }
                // The dialog gets two actions, resume and close. Which one runs is left to the
                // view.
                view.showOfflineDialog(new ResumeVideoAction(), new CloseScreenAction());
            }
        }

    }

    private static final void onConnectivityError(VideoPlayerPresenterImpl presenter, Throwable t) {
        String message = "Error occurred while trying to check internet connection in Video Player";
        // Unlike the call-state stream, connectivity errors go through logAndReport with a fixed
        // message.
        presenter.logAndReport(message, t);
    }

    @Override
    public void onPlaybackReady() {
        VideoPlayerView view = this.getView();
        if (view != null) {
            // The screen is kept on once playback is ready. The trial-start event is sent only
            // when details are loaded.
            view.keepScreenOn();
        }

        VideoDetailsModel videoDetails = this.videoDetails;
        if (videoDetails != null) {
            AnalyticsTracker tracker = this.analyticsWrapper;
            String title = videoDetails.getTitle();
            String videoId = this.videoId;
            if (videoId == null) {
                Preconditions5.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }

            tracker.trackTrialStarted(title, videoId, videoDetails.getCategory(), videoDetails.getDurationSeconds(), videoDetails.isInteractive(), videoDetails.getObjectives(), videoDetails.getTutor().getFullName());
        }

    }

    @Override
    public void onPlaybackEnded() {
        VideoPlayerView view = this.getView();
        if (view != null) {
            view.allowScreenSleep();
        }

        TrainingView rsTvRouter = this.routerProvider.get();
        if (rsTvRouter != null) {
            String videoId = this.videoId;
            if (videoId == null) {
                Preconditions5.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }

            // Feedback for this id is started as an ON_DEMAND stream before the player closes
            // itself. Both steps are skipped when no router is available.
            rsTvRouter.startVideoFeedback(videoId, StreamType.ON_DEMAND);
            rsTvRouter.close();
        }

    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        VideoPlayerView playerView;
        // Screen wake follows the playing state: on while playing, allowed to sleep otherwise.
        if (isPlaying) {
            playerView = this.getView();
            if (playerView != null) {
                playerView.keepScreenOn();
            }
        } else {
            playerView = this.getView();
            if (playerView != null) {
                playerView.allowScreenSleep();
            }
        }

    }

    @Override
    public void loadVideo(String id) {
        // Only the id is stored, and loading waits for onStart. Once details are loaded, a new id
        // does not trigger another fetch, because onStart only loads while videoDetails is null.
        this.videoId = id;
    }
}
