/*
 * Wraps one store call for later execution: call() passes the captured StoryUnitProgress to
 * LocalCourseStore.deleteLesson and returns its result untyped, on whichever thread invokes it.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Saves the captured unit progress through LocalCourseStore.deleteLesson when called.
 */
public final class DeleteProgressCallable implements Callable {
    public final LocalCourseStore store;
    public final StoryUnitProgress progress;

    public DeleteProgressCallable(LocalCourseStore store, StoryUnitProgress progress) {
        this.store = store;
        this.progress = progress;
    }

    @Override
    public final Object call() throws Exception {
        return this.store.deleteLesson(this.progress);
    }
}
