/*
 * Playback contract with synchronous queries and controls, plus Completable operations that load,
 * play, seek-and-start or re-prepare at a position; DefaultMediaPlayerController defers the work
 * of seekAndStart and playSource until subscription.
 */
package com.galneno.jukebox;

import rosetta.Sound;

import rx.Completable;
import rx.Observable;

public interface MediaPlayerController {
    boolean isPlaying();

    void seekTo(int time);

    void pause();

    void clear();

    Observable<Integer> observeProgress(long interval);

    Completable start();

    Observable<Integer> observePositionUpdates();

    Completable seekAndStart(int timeToSeek);

    int getCurrentPosition();

    int getDuration();

    Completable loadSource(Sound src);

    Completable removeTrack(int adjustedMinerTime);

    Completable playSource(Sound src);

    void stop();
}
