/*
 * Adapts a CourseContentManager to Callable, so each call returns whatever loadAllProgress on that
 * manager returns.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class CallableDelegate implements Callable {
    public final CourseContentManager receiver;

    public CallableDelegate(CourseContentManager courseContentManager) { this.receiver = courseContentManager;
    }

    @Override
    public final Object call() throws Exception {
        return this.receiver.loadAllProgress();
    }
}
