/*
 * Contract for audio path playback: play starts a unit and lesson, and next, previous, seek,
 * pause, clear and retry steer it. Three observables report segment, progress and PlaybackState
 * updates.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import rx.Observable;

public interface AudioPathPlaybackController {

    void play(int unitIndex, int lessonIndex, boolean tracking);

    Observable<PlaybackProgress> getSegmentUpdates();

    void setAllowMobileDownload(boolean allow);

    void next();

    void clear();

    void retry();

    Observable<UnitData> getProgressUpdates();

    void seek(int segmentIndex);

    void previous();

    Observable<LessonPositionHolder> getStatus();

    void pause();

    void release();

    enum PlaybackState {
        ERROR, DOWNLOAD_ERROR, PLAYING, DOWNLOADING,
        DOWNLOAD_ON_MOBILE_CONFIRMATION, OFFLINE, NOT_ENOUGH_STORAGE, IDLE, PAUSED,
        LOADING, STOPPED, ENDED
    }
}
