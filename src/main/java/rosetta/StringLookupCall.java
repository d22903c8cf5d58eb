/*
 * Defers a lookup: call() runs target.lookup with the stored key and returns its result, so the
 * work happens wherever the Callable is executed.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class StringLookupCall implements Callable {
    public final CourseRepository6 target;
    public final String key;

    public StringLookupCall(CourseRepository6 target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return this.target.lookup(this.key);
    }
}
