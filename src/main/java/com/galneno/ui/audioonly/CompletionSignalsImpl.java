/*
 * Signals completion once both download and audio are marked done.
 */
package com.galneno.ui.audioonly;

import rx.Completable;
import rx.subjects.BehaviorSubject;

public final class CompletionSignalsImpl implements CompletionSignals {
    private final BehaviorSubject<Object> downloadDone = BehaviorSubject.create();
    private final BehaviorSubject<Object> audioDone = BehaviorSubject.create();

    @Override
    public Completable completion() {
        // Merge waits for both sources, and a BehaviorSubject replays its completion to late
        // subscribers, so the order of calls does not matter.
        return Completable.merge(downloadDone.toCompletable(), audioDone.toCompletable());
    }

    @Override
    public void completeDownload() {
        downloadDone.onCompleted();
    }

    @Override
    public void completeAudio() {
        audioDone.onCompleted();
    }
}
