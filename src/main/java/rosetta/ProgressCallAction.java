/*
 * Rx action that casts each emitted value to Unit and saves it through the target manager's
 * saveUnit.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Action1;

public final class ProgressCallAction implements Action1 {
    public final CourseDataManager target;

    public ProgressCallAction(CourseDataManager target) {
        this.target = target;
    }

    @Override
    public final void call(Object arg) {
        target.saveUnit((Unit)arg);
    }
}
