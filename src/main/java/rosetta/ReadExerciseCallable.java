/*
 * Wraps store.readExercise(key) in a Callable, so the read runs only when call() is invoked;
 * call() returns the result as Object, and exceptions propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ReadExerciseCallable implements Callable {
    public final CourseDataSource store;
    public final String key;

    public ReadExerciseCallable(CourseDataSource store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.store.readExercise(this.key);
    }
}
