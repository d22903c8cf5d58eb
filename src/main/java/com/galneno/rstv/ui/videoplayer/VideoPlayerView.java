/*
 * Operations the presenter drives on the player screen: showing a video, seeking, pausing, marking
 * a resume as pending, controlling screen sleep, and offering an offline dialog whose two actions
 * are supplied by the caller.
 */
package com.galneno.rstv.ui.videoplayer;

import kotlin.Unit;

import rosetta.LessonCompletionCallbacks;
import rosetta.ValueSupplier2;

public interface VideoPlayerView extends LessonCompletionCallbacks {

    void keepScreenOn();

    void allowScreenSleep();

    void showVideo(VideoPlayerViewModel videoDetailsViewModel);

    void seekBy(int seconds);

    void pausePlayer();

    void showOfflineDialog(ValueSupplier2<Unit> positiveActionListener, ValueSupplier2<Unit> negativeActionListener);

    void setResumePending();
}
