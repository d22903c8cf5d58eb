/*
 * Low-level player that DefaultMediaPlayerController drives; its initialized, prepared, playing
 * and stopped queries decide whether that controller calls reset, prepare, start or stop.
 */
package com.galneno.jukebox;

import java.io.FileDescriptor;

import rx.Completable;
import rx.Observable;

public interface MediaPlayerEngine {
    boolean isPlaying();

    void seekTo(int position);

    void pause();

    Observable<Integer> observeProgress(long interval);

    boolean isPrepared();

    boolean isStopped();

    void prepare();

    int getCurrentPosition();

    int getDuration();

    boolean isInitialized();

    void setDataSource(FileDescriptor fd, long offset, long length);

    void reset();

    Completable start();

    void stop();
}
