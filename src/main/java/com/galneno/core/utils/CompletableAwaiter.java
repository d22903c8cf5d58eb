package com.galneno.core.utils;

import rx.Completable;
import rx.Single;

/**
 * A Single transformer that passes the source and the stored Completable to
 * RetrySchedulerImpl.composeWithCompletable.
 */
public final class CompletableAwaiter implements Single.Transformer {
    public final Completable completable;

    public CompletableAwaiter(Completable completable) {
        this.completable = completable;
    }

    @Override
    public final Object call(Object source) {
        // source must be a Single, or the cast fails.
        return RetrySchedulerImpl.composeWithCompletable(this.completable, (Single)source);
    }
}
