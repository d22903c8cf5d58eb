/*
 * Posts Rx ScheduledAction objects to an Android Handler, but while paused it queues them together
 * with their delay. play() clears the flag and replays each queued entry through schedule, and
 * pause() only sets the flag. remove() cancels an action both on the handler and in the queue. The
 * queue is guarded by lock, and the scheduler starts paused, so nothing reaches the handler before
 * the first play().
 */
package rosetta;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import rx.internal.schedulers.ScheduledAction;

public final class HandlerScheduler implements PlaybackControl2 {
    private final Handler handler;
    private final Object lock = new Object();
    private volatile boolean paused;
    /**
     * Queued entries, in arrival order, held until they are flushed or removed.
     */
    private final LinkedList<DelayedAction> pendingActions = new LinkedList<>();

    static final class DelayedAction {
        final ScheduledAction action;
        final long delay;
        final TimeUnit unit;

        public DelayedAction(ScheduledAction scheduledAction, long j, TimeUnit timeUnit) {
            this.action = scheduledAction;
            this.delay = j;
            this.unit = timeUnit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || DelayedAction.class != obj.getClass()) {
                return false;
            }
            // Only the action is compared, so two entries for the same action with different
            // delays are equal; hashCode uses the same single field.
            ScheduledAction scheduledAction = this.action;
            ScheduledAction scheduledAction2 = ((DelayedAction) obj).action;
            return scheduledAction != null ? scheduledAction.equals(scheduledAction2) : scheduledAction2 == null;
        }

        @Override
        public int hashCode() {
            ScheduledAction scheduledAction = this.action;
            return scheduledAction != null ? scheduledAction.hashCode() : 0;
        }
    }

    public HandlerScheduler(Handler handler2) {
        this.handler = handler2;
        this.paused = true;
    }

    private void flushPending() {
        synchronized (this.lock) {
            // The entries are handed on and the queue is cleared within one hold of lock, so
            // nothing added by another thread is lost between the two steps.
            Stream.of(this.pendingActions).forEach(new ConsumerAdapter(this));
            this.pendingActions.clear();
        }
    }

    public static void runPending(HandlerScheduler scheduler, DelayedAction delayedAction) {
        scheduler.executeAction(delayedAction);
    }

    private void executeAction(DelayedAction delayedAction) {
        // Replays an entry through schedule with its stored delay and unit; for example, an entry
        // queued with 500 ms runs 500 ms after the replay, not 500 ms after the first request.
        schedule(delayedAction.delay, delayedAction.unit, delayedAction.action);
    }

    @Override
    public void pause() {
        // pause and play lock on this, not on lock. schedule reads the flag under lock, which
        // play's flush takes, so no action is queued after the flush and left there.
        synchronized (this) {
            this.paused = true;
        }
    }

    @Override
    public void play() {
        synchronized (this) {
            this.paused = false;
            flushPending();
        }
    }

    @Override
    public void remove(ScheduledAction scheduledAction) {
        synchronized (this.lock) {
            // Cancels any posted copy and drops every queued entry for the action, so it runs in
            // neither place.
            this.handler.removeCallbacks(scheduledAction);
            Iterator it = this.pendingActions.iterator();
            while (it.hasNext()) {
                if (((DelayedAction) it.next()).action.equals(scheduledAction)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void schedule(long j, TimeUnit timeUnit, ScheduledAction scheduledAction) {
        synchronized (this.lock) {
            if (this.paused) {
                this.pendingActions.add(new DelayedAction(scheduledAction, j, timeUnit));
                return;
            }
        }
        // Posted outside lock; the unit converts the delay to milliseconds, so 2 SECONDS becomes
        // 2000.
        this.handler.postDelayed(scheduledAction, timeUnit.toMillis(j));
    }
}
