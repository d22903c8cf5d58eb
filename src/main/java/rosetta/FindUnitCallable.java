/*
 * Defers a findUnit lookup by key on the held data access until call runs, returning its result
 * unchanged.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FindUnitCallable implements Callable {
    public final CourseDataAccess target;

    public final String key;

    public FindUnitCallable(CourseDataAccess target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return target.findUnit(key);
    }
}
