/*
 * Func1 that captures an UnsyncedProgressPusher and a string key. For each List it receives, it
 * calls the static phrasebookUpdateTask with the pusher, key and list, and returns its result.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ProgressPushFunc implements Func1 {
    public final UnsyncedProgressPusher interactor;
    public final String key;

    public ProgressPushFunc(UnsyncedProgressPusher unsyncedProgressPusher, String str) {
        this.interactor = unsyncedProgressPusher;
        this.key = str;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return UnsyncedProgressPusher.phrasebookUpdateTask(this.interactor, this.key, (List) obj);
    }
}
