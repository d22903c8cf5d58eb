package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action0;

/**
 * Completion action of measureCompletable: logs the time since the captured start.
 */
public final class StopListeningAction implements Action0 {
    public final String name;
    public final AtomicLong startTime;

    public StopListeningAction(String name, AtomicLong startTime) {
        this.name = name;
        this.startTime = startTime;
    }

    @Override // rx.functions.Action0
    public final void call() {
        PerformanceUtils.Companion.logElapsed(this.name, this.startTime);
    }
}
