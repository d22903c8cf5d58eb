/*
 * Rx Func1 that binds a CourseDataManager and a method-name string, and maps each emitted
 * ModelSpec to the result of convertStatus with that name.
 */
package rosetta;

import rx.functions.Func1;

public final class BoundCall1 implements Func1 {
    public final CourseDataManager owner;
    public final String methodName;

    public BoundCall1(CourseDataManager resourceRevivalController2, String methodName) {
        this.owner = resourceRevivalController2;
        this.methodName = methodName;
    }

    @Override
    public final Object call(Object obj) {
        return owner.convertStatus(this.methodName, (ModelSpec) obj);
    }
}
