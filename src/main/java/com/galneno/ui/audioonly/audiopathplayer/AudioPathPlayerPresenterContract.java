/*
 * Presenter contract for the player screen bound to AudioPathPlayerView: lifecycle and back-press
 * callbacks, plus calls that show loading, error, end, unit, segment and progress states.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.core.PresenterView;

public interface AudioPathPlayerPresenterContract extends PresenterView<AudioPathPlayerView> {

    void onPause();

    void onBackPressed();

    void showEnded();

    void showError();

    void showUnit(int unitIndex);

    void showSegment(int segmentIndex, int totalSegments, boolean isPlaying);

    void showProgress(int intervalProgress, int totalInterval);

    void showLoading();

    void finish();
}
