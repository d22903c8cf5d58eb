/*
 * Two completion triggers, download and audio, plus a completable observing them.
 */
package com.galneno.ui.audioonly;

import rx.Completable;

public interface CompletionSignals {
    Completable completion();

    void completeDownload();

    void completeAudio();
}
