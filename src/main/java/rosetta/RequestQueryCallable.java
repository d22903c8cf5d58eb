/*
 * Wraps store.deleteUnit(request) in a Callable: nothing is deleted until call() runs, and the
 * call's result is returned as an untyped Object.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class RequestQueryCallable implements Callable {
    public final LocalCourseStore store;
    public final StoryReadDate request;

    public RequestQueryCallable(LocalCourseStore store, StoryReadDate request) {
        this.store = store;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.store.deleteUnit(this.request);
    }
}
