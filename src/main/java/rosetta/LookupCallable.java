/*
 * Callable that, each time it is invoked, returns interactor.loadCourses for the key captured at
 * construction; exceptions from the load propagate to the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final CourseListInteractor interactor;
    public final String key;

    public LookupCallable(CourseListInteractor interactor, String key) {
        this.interactor = interactor;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return interactor.loadCourses(key);
    }
}
