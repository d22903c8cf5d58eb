/*
 * Rx Func1 binding a CourseDataManager and a source id, so each ModelSpec passed through a stream
 * is turned into that manager's loadStatusForSpec result for the fixed id; any other input type
 * fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class BoundRepositoryFunc implements Func1 {
    public final CourseDataManager repository;
    public final String sourceId;

    public BoundRepositoryFunc(CourseDataManager courseDataManager, String str) {
        this.repository = courseDataManager;
        this.sourceId = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.loadStatusForSpec(this.sourceId, (ModelSpec) obj);
    }
}
