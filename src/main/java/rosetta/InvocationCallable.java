/*
 * Defers a call to LocalCourseStore.deleteSettings with a fixed StoriesProgress until call() runs,
 * and returns whatever that call returns.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class InvocationCallable implements Callable {
    public final LocalCourseStore target;
    public final StoriesProgress argument;

    public InvocationCallable(LocalCourseStore target, StoriesProgress argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        return target.deleteSettings(argument);
    }
}
