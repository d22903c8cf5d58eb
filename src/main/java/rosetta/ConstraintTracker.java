/*
 * Keeps one shared state value for a set of listeners, reading it with readState and running the
 * subclass's tracking only while at least one listener is registered. Changes to the listener set
 * and to the state all go through one lock. Subclasses report changes through setState, which
 * sends the new value to a snapshot of the listeners on the IO executor rather than on the
 * caller's thread.
 */
package rosetta;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    private static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTracker");
    protected final Context appContext;
    /**
     * Insertion-ordered and free of duplicates, so listeners are notified in registration order
     * and adding the same listener twice has no effect.
     */
    private final Set<StateListener<T>> listeners = new LinkedHashSet<>();
    private final Object lock = new Object();
    T currentState;
    protected final AppExecutors taskExecutor;

    ConstraintTracker(Context context, AppExecutors taskExecutor) {
        // Only the application context is kept, so an activity context passed in is not retained.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public void addListener(StateListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.add(listener)) {
                // The first listener triggers the initial readState and startTracking; later
                // listeners reuse currentState.
                if (this.listeners.size() == 1) {
                    this.currentState = readState();
                    androidx.work.Logger.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), this.currentState));
                    startTracking();
                }
                // Each newly added listener gets the current state at once, on the calling thread,
                // while the lock is held.
                listener.onState(this.currentState);
            }
        }
    }

    public abstract T readState();

    public void removeListener(StateListener<T> listener) {
        synchronized (this.lock) {
            // Tracking stops only when this removal empties the set; removing an unknown listener
            // does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T t) {
        synchronized (this.lock) {
            // The same reference or an equal value skips notification. A null current state always
            // counts as a change, so a change from null to false notifies.
            if (this.currentState != t) {
                if (this.currentState == null || !this.currentState.equals(t)) {
                    this.currentState = t;
                    // The copy is taken under the lock, so later add or remove calls do not affect
                    // the background loop.
                    final List<StateListener<T>> list = new ArrayList<>(this.listeners);
                    this.taskExecutor.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            for (StateListener<T> listener : list) {
                                // This reads currentState when the task runs, not the value that
                                // was passed to setState.
                                listener.onState(ConstraintTracker.this.currentState);
                            }
                        }
                    });
                }
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
