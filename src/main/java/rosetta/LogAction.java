package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action1;

/**
 * Success action of measureSingle: logs the time since the captured start.
 */
public final class LogAction implements Action1 {
    public final String name;
    public final AtomicLong startTime;

    public LogAction(String name, AtomicLong startTime) {
        this.name = name;
        this.startTime = startTime;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PerformanceUtils.Companion.logOnSuccess(this.name, this.startTime, obj);
    }
}
