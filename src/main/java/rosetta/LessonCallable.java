/*
 * Callable that reads HintStore.isAutoSwipeEnabled when call() runs, so the flag is read then and
 * not at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LessonCallable implements Callable {
    public final HintStore hintStore;

    public LessonCallable(HintStore hintStore) {
        this.hintStore = hintStore;
    }

    @Override
    public final Object call() {
        return this.hintStore.isAutoSwipeEnabled();
    }
}
