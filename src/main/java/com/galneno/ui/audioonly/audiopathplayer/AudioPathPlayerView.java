/*
 * Player screen view contract. Back presses arrive as a Completable. The remaining methods show or
 * hide the player, loading, controls, navigation, retry, messages and completion, and set progress
 * bars, segment points and the current audio path type with its index and count.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.ui.audioonly.AudioOnlyBaseView;

import java.util.List;

import rx.Completable;

public interface AudioPathPlayerView extends AudioOnlyBaseView {

    Completable observeBack();

    void hidePlayer();

    void showRetry();

    void dismiss();

    void setProgress(int progress, int maxProgress);

    void showPaused();

    void showPlayButton();

    void showPlayer();

    void hideLoading();

    void hideControls();

    void showNavigation();

    void showCompletion();

    void showMessage(String title, String message);

    void setUnitProgress(int progress, int maxProgress);

    void setSegmentPoints(int unitIndex, List<Integer> segmentPoints);

    void showAudioPath(AudioPathType audioPathType, int segmentIndex, int size);
}
