/*
 * Func1 that casts its input to CourseRequest and returns the bound projector's loadByKey result.
 */
package rosetta;

import rx.functions.Func1;

public final class ProjectionFunc implements Func1 {

    public final SubscriptionChecker projector;

    public ProjectionFunc(SubscriptionChecker projector) {
        this.projector = projector;
    }

    @Override
    public final Object call(Object obj) {
        return projector.loadByKey((CourseRequest) obj);
    }
}
