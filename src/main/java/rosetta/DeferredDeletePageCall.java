/*
 * Defers target.deletePage(request) until call() runs, then returns its result as a plain Object
 * and lets any exception it throws reach the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DeferredDeletePageCall implements Callable {

    public final CourseDataAccess target;
    public final PhrasebookTopicProgress request;

    public DeferredDeletePageCall(CourseDataAccess target, PhrasebookTopicProgress request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return target.deletePage(request);
    }
}
