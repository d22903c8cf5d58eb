/*
 * An RxJava Action0 that, when called, passes its stored key and AtomicLong counter to
 * PerformanceUtils.Companion.logOnComplete, so it can be used as a completion callback.
 */
package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action0;

public final class ClearCountAction implements Action0 {
    public final String key;
    public final AtomicLong counter;

    public ClearCountAction(String key, AtomicLong counter) {
        this.key = key;
        this.counter = counter;
    }

    @Override // rx.functions.Action0
    public final void call() {
        PerformanceUtils.Companion.logOnComplete(this.key, this.counter);
    }
}
