/*
 * Rx mapping step that casts each item to Exercise and returns the static fetchPathWithDescriptor
 * result for the stored owner.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class CourseStateMapper implements Func1 {
    public final PathsWithProgressInteractor owner;

    public CourseStateMapper(PathsWithProgressInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object it) {
        return PathsWithProgressInteractor.fetchPathWithDescriptor(this.owner, (Exercise) it);
    }
}
