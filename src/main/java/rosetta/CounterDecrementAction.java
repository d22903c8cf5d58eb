/*
 * Adapts PerformanceUtils.Companion.startTimer to an Rx Action0. Each call() passes the same
 * AtomicLong supplied at construction, so repeated calls share one counter.
 */
package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action0;

public final class CounterDecrementAction implements Action0 {

    public final AtomicLong counter;

    public CounterDecrementAction(AtomicLong atomicLong) {
        this.counter = atomicLong;
    }

    @Override // rx.functions.Action0
    public final void call() {
        PerformanceUtils.Companion.startTimer(this.counter);
    }
}
