/*
 * RxJava function that turns each emitted map into a content result by passing it, with the stored
 * path data, to the owner's buildContentResult.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class ResultMapFunc implements Func1 {
    public final CourseDataManager owner;
    public final CourseDataManager.PathData key;

    public ResultMapFunc(CourseDataManager owner, CourseDataManager.PathData contentBundle) {
        this.owner = owner;
        this.key = contentBundle;
    }

    @Override
    public final Object call(Object obj) {
        return this.owner.buildContentResult(this.key, (Map) obj);
    }
}
