/*
 * Receives playback events from the video player view, from the load request through ready,
 * playing changes, progress in whole seconds, end, idle and the final close report with
 * orientation and position.
 */
package com.galneno.rstv.ui.videoplayer;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.PresenterView;

public interface VideoPlayerPresenter extends PresenterView<VideoPlayerView> {

    void loadVideo(String videoId);

    void onPlayingChanged(boolean playing);

    void onPlaybackClosed(AnalyticsTracker.ScreenOrientation orientation, int seconds);

    void onProgressUpdated(int seconds);

    void onPlaybackEnded();

    void onPlayerIdle();

    void onPlaybackReady();
}
