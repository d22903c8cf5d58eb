/*
 * Contract for running a ScheduledAction after a delay counted in a TimeUnit, or removing it
 * again.
 */
package rosetta;

import java.util.concurrent.TimeUnit;

import rx.internal.schedulers.ScheduledAction;

public interface ActionScheduler {
    void remove(ScheduledAction scheduledAction);

    void schedule(long j, TimeUnit timeUnit, ScheduledAction scheduledAction);
}
