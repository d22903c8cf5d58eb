/*
 * Defers a lesson lookup until call() runs. The stored key is passed to
 * LocalCourseStore.getLessonByKey, and that result is returned; any exception propagates to the
 * caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadByIdCallable implements Callable {

    public final LocalCourseStore store;
    public final String key;

    public LoadByIdCallable(LocalCourseStore localCourseStore, String key) {
        this.store = localCourseStore;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.store.getLessonByKey(this.key);
    }
}
