/*
 * Rx mapping step that binds a CourseDataManager and passes each emitted value to its static
 * persistUnitOf.
 */
package rosetta;

import rx.functions.Func1;

public final class PersistUnitMapper implements Func1 {
    public final CourseDataManager owner;

    public PersistUnitMapper(CourseDataManager courseDataManager) {
        this.owner = courseDataManager;
    }

    @Override
    public final Object call(Object x0) {
        // The emitted value must be a LessonContent2, or the cast throws.
        return CourseDataManager.persistUnitOf(this.owner, (LessonContent2) x0);
    }
}
