/*
 * Callable that defers loading units for a stored key until call() runs, so the work happens on
 * whatever thread invokes it. It returns loadUnits' result and lets any exception propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SessionNameCallable implements Callable {
    public final CourseContentManager owner;
    public final String key;

    public SessionNameCallable(CourseContentManager contentManager, String str) {
        this.owner = contentManager;
        this.key = str;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.loadUnits(this.key);
    }
}
