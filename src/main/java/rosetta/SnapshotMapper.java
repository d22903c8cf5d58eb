/*
 * Casts each value to a List and returns ProgressRepository2.buildSnapshot for it with the bound
 * course request.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class SnapshotMapper implements Func1 {
    public final CourseRequest source;

    public SnapshotMapper(CourseRequest source) {
        this.source = source;
    }

    @Override
    public final Object call(Object obj) {
        return ProgressRepository2.buildSnapshot(source, (List)obj);
    }
}
