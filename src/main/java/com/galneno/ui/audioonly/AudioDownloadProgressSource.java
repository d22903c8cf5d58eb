package com.galneno.ui.audioonly;

import rx.Observable;

/**
 * Contract for classes that provide instances of download progress state.
 */
public interface AudioDownloadProgressSource {

    /**
     * Returns an observable sequence emitting update of download progress whenever an item is
     * being downloaded.
     *
     * @return Observable sequence emitting download progress
     */
    Observable<AudioDownloadProgressTracker.DownloadProgress> observeProgress();
}
