/*
 * An Rx Func1 that passes each incoming CourseDataManager.PathData, with the key fixed at
 * construction, to owner.loadStepResults and returns its result.
 */
package rosetta;

import rx.functions.Func1;

public final class LoadStepResultsFunc implements Func1 {
    public final CourseDataManager owner;
    public final String key;

    public LoadStepResultsFunc(CourseDataManager courseDataManager, String str) {
        this.owner = courseDataManager;
        this.key = str;
    }

    @Override
    public final Object call(Object x0) {
        // Input of any other type throws ClassCastException.
        return this.owner.loadStepResults(this.key, (CourseDataManager.PathData) x0);
    }
}
