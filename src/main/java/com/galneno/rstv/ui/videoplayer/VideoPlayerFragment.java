/*
 * Plays an HLS video with ExoPlayer inside a PlayerView and reports playback events to its
 * presenter. onViewCreated asks the presenter to load the video id from the arguments, builds the
 * player and attaches the listener. The presenter then calls showVideo with the stream URI. Player
 * state changes toggle the loading indicator and are forwarded as ready, ended and idle events.
 * For interactive videos, a 300 ms poll also reports the position in whole seconds. The presenter
 * can pause playback, mark a resume as pending, keep the screen on or offer an offline dialog, and
 * onDestroy reports the final position and orientation before releasing the player.
 */
package com.galneno.rstv.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.core.LocalizedStrings;
import com.galneno.coreui.view.DrawableAnimationView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.ActionHelper;
import rosetta.DefaultArgsMarker;
import rosetta.LayoutIds;
import rosetta.Preconditions5;
import rosetta.StringIds;
import rosetta.ValueSupplier2;
import rosetta.VideoScreenRouter;
import rosetta.ViewIds;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Fragment that presents the RSTV video player.
 */
public final class VideoPlayerFragment extends ActionHelper<VideoPlayerPresenter, VideoPlayerView>
        implements VideoPlayerView {

    public static final Factory Companion = new Factory(null);

    private static final String TAG = VideoPlayerFragment.class.getName();

    @Inject public LocalizedStrings appInfo;
    @Inject @Named("main_scheduler") public Scheduler mainScheduler;

    private final Player.EventListener playerListener = new Player.EventListener() {

        @Override
        public void onIsPlayingChanged(boolean playWhenReady) {
            // videoId holds the isInteractive flag set in showVideo. Progress polling only runs
            // for interactive videos, while the playing-state change is forwarded to the presenter
            // in every case.
            if (videoId) {
                if (playWhenReady) {
                    startProgressUpdates();
                } else {
                    stopProgressUpdates();
                }
            }

            getPresenter().onPlayingChanged(playWhenReady);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                    ((DrawableAnimationView)getView().findViewById(ViewIds.loadingIndicator)).setVisibility(View.GONE);
                    getPresenter().onPlayerIdle();
                    break;
                case Player.STATE_ENDED:
                    ((DrawableAnimationView)getView().findViewById(ViewIds.loadingIndicator)).setVisibility(View.GONE);

                    // End of playback is reported only if the player was meant to be playing, not
                    // when it ended while paused.
                    if (playWhenReady) {
                        getPresenter().onPlaybackEnded();
                    }

                    break;
                case Player.STATE_READY:
                    ((DrawableAnimationView)getView().findViewById(ViewIds.loadingIndicator)).setVisibility(View.GONE);

                    // reported only once, the first time playback is ready to play
                    if (playWhenReady && !endHandled) {
                        getPresenter().onPlaybackReady();
                        endHandled = true;
                    }
                    break;
                case Player.STATE_BUFFERING:
                    ((DrawableAnimationView)getView().findViewById(ViewIds.loadingIndicator)).setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Read once on first access and cached. A fragment created without the "video_id" argument
     * fails with ArgumentsNotPassedException at that point.
     */
    private final Lazy videoIdArgument = LazyKt.lazy(new ValueSupplier2<String>() {
        @Override
        public final String getValue() {
            Bundle tmpArguments = VideoPlayerFragment.this.getArguments();
            String tmpVideoId = tmpArguments == null ? null : tmpArguments.getString("video_id");
            if (tmpVideoId == null) {
                throw ArgumentsNotPassedException.forFragment();
            } else {
                return tmpVideoId;
            }
        }
    });

    private SimpleExoPlayer player;

    /**
     * Starts already unsubscribed, so stopProgressUpdates can run before any start without a null
     * check.
     */
    private Subscription progressSubscription = Subscriptions.unsubscribed();
    /**
     * Set once the first ready-while-playing state is reported, and never cleared here.
     */
    private boolean endHandled;
    private boolean hidden;
    /**
     * Set by the presenter through setResumePending and consumed by resumeIfPending.
     */
    private boolean resumePending;
    private boolean videoId;

    private String getVideoIdArgument() {
        return (String)videoIdArgument.getValue();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before resumeIfPending so that unhiding the fragment can resume a
        // pending playback.
        this.hidden = hidden;
        resumeIfPending();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        resumeIfPending();
        super.onResume();
    }

    @Override
    public void onStop() {
        pausePlayer();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts before the player is created, so showVideo relies on the presenter
        // delivering its result after this method returns.
        getPresenter().loadVideo(getVideoIdArgument());

        Context context = getContext();

        if (context != null) {
            // The player is only built when a context is available, and every later player call
            // assumes this succeeded.
            player = new SimpleExoPlayer.Builder(context).build();
        }

        ((PlayerView)getView().findViewById(ViewIds.rsTvPlayerView)).setPlayer(player);

        player.addListener(playerListener);
    }

    @Override
    public void showVideo(VideoPlayerViewModel videoPlayerViewModel) {
        Preconditions5.checkNotNullParameter(videoPlayerViewModel, "videoPlayerViewModel");
        videoId = videoPlayerViewModel.isInteractive();

        Context context = getContext();

        if (context != null) {
            // The HTTP user agent is built from the localized app title.
            com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory(Util.getUserAgent(context, getAppInfo().getTitle()));

            HlsMediaSource videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoPlayerViewModel.getVideoUri()));

            player.addListener(playerListener);
            player.setPlayWhenReady(true);
            // The player is prepared without resetting position or state, and
            // setPlayWhenReady(true) beforehand makes playback start as soon as it is ready.
            player.prepare(videoSource, false, false);
        }
    }

    /**
     * Playback resumes only when a resume was requested and the fragment is visible. The flag is
     * cleared first, so each request resumes once, whether it comes from onResume or from
     * unhiding.
     */
    private void resumeIfPending() {
        if (resumePending && !hidden) {
            resumePending = false;
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void seekBy(int seconds) {
        player.seekTo(player.getCurrentPosition() + (long)seconds);
    }

    @Override
    public void pausePlayer() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void allowScreenSleep() {
        Activity activity = this.getActivity();

        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void keepScreenOn() {
        Activity activity = this.getActivity();

        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void setResumePending() {
        resumePending = true;
    }

    @Override
    public void onDestroyView() {
        player.removeListener(playerListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The report runs before release, because the current position is unavailable afterwards.
        // The position is truncated to whole seconds.
        getPresenter().onPlaybackClosed(this.getOrientation(), (int)TimeUnit.MILLISECONDS.toSeconds(this.player.getCurrentPosition()));

        this.stopProgressUpdates();

        this.player.release();

        super.onDestroy();
    }

    @Override
    public void showOfflineDialog(ValueSupplier2<Unit> positiveAction, ValueSupplier2<Unit> negativeAction) {
        Preconditions5.checkNotNullParameter(positiveAction, "positiveAction");
        Preconditions5.checkNotNullParameter(negativeAction, "negativeAction");
        Context context = this.getContext();

        if (context != null) {
            // Both buttons run the supplied actions, "try again" the positive one and "exit
            // player" the negative one.
            this.dialogFactory.showCustomDialog(context, getResourceUtils().getStringById(StringIds.rs_tv_offline_title), getResourceUtils().getStringById(StringIds.rs_tv_offline_message), getResourceUtils().getStringById(StringIds.try_again), getResourceUtils().getStringById(StringIds.rstv_exit_player), () -> runPositiveAction(positiveAction), () -> runNegativeAction(negativeAction));
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_rs_tv_video_player;
    }

    @Override
    public void inject(VideoScreenRouter fragmentComponent) {
        Preconditions5.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.openVideoPlayer(this);
    }

    /**
     * Landscape is reported only for ORIENTATION_LANDSCAPE, and any other configuration counts as
     * portrait. The fragment must still be attached to an activity.
     */
    private AnalyticsTracker.ScreenOrientation getOrientation() {

        AnalyticsTracker.ScreenOrientation tmpOrientation = AnalyticsTracker.ScreenOrientation.PORTRAIT;

        Activity tmpActivity = this.getActivity();
        Preconditions5.checkNotNull(tmpActivity);
        Configuration tmpConfiguration = tmpActivity.getResources().getConfiguration();

        if (tmpConfiguration.orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            tmpOrientation = AnalyticsTracker.ScreenOrientation.LANDSCAPE;
        }

        return tmpOrientation;
    }

    private void onVideoProgressUpdate(int seconds) {
        getPresenter().onProgressUpdated(seconds);
    }

    private void ignoreError(Throwable e1) {
    }

    private void startProgressUpdates() {
        // Each emitted value is the position in whole seconds, and errors are dropped by
        // ignoreError.
        this.progressSubscription = this.playbackProgressObservable2().subscribeOn(getMainScheduler()).subscribe(
                progress -> VideoPlayerFragment.this.onVideoProgressUpdate(progress),
                e1 -> VideoPlayerFragment.this.ignoreError(e1));
    }

    private void stopProgressUpdates() {
        this.progressSubscription.unsubscribe();
    }

    private Observable<Integer> playbackProgressObservable2() {
        // The interval ticks every 300 ms and is moved to the main scheduler before the player is
        // read. The position is truncated, for example 2999 ms becomes 2, so the same second is
        // usually reported about three times.
        return Observable.interval(300L, TimeUnit.MILLISECONDS).observeOn(getMainScheduler())
                .map(it -> (int)TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPosition()));
    }

    /**
     * The supplier is invoked only for its side effect, and its Unit result is ignored.
     */
    private static final void runPositiveAction(ValueSupplier2<Unit> action) {
        Preconditions5.checkNotNullParameter(action, "$tmp0");
        action.getValue();
    }

    private static final void runNegativeAction(ValueSupplier2<Unit> action) {
        Preconditions5.checkNotNullParameter(action, "$tmp0");
        action.getValue();
    }

    /**
     * Throws if injection has not yet set appInfo, so it must not be called before inject runs.
     */
    public LocalizedStrings getAppInfo() {
        LocalizedStrings tmpAppInfo = this.appInfo;
        if (tmpAppInfo == null) {
            Preconditions5.throwUninitializedPropertyAccessException("appInfo");
        }

        return tmpAppInfo;
    }

    public Scheduler getMainScheduler() {
        Scheduler tmpMainScheduler = this.mainScheduler;
        if (tmpMainScheduler == null) {
            Preconditions5.throwUninitializedPropertyAccessException("mainScheduler");
        }

        return tmpMainScheduler;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultArgsMarker marker) {
            this();
        }

        public final String getTAG() {
            return TAG;
        }

        /**
         * The id is stored under "video_id", the key the lazy videoIdArgument reads back.
         */
        public final VideoPlayerFragment newInstance(String videoId) {
            Preconditions5.checkNotNullParameter(videoId, "videoId");
            VideoPlayerFragment fragment = new VideoPlayerFragment();
            Bundle args = new Bundle();
            args.putString("video_id", videoId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
