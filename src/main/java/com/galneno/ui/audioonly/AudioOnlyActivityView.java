/*
 * View calls for the audio-only screen, plus a completable that finishes when playback ends.
 */
package com.galneno.ui.audioonly;

import com.galneno.SessionView;

import rx.Completable;

public interface AudioOnlyActivityView extends SessionView {
    Completable waitForPlaybackEnd();

    void showDownloadStarted();

    void showAudioSkipped();

    void showAudioError();
}
