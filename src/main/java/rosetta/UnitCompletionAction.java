/*
 * Rx action that passes the stored course id and CourseSettings to controller.saveCourseMetadata
 * each time call runs. The values are fixed at construction, so repeated calls save the same pair.
 */
package rosetta;

import com.galneno.course.domain.model.CourseSettings;

import rx.functions.Action0;

public final class UnitCompletionAction implements Action0 {
    public final CourseDataManager controller;
    public final String courseId;
    public final CourseSettings unit;

    public UnitCompletionAction(CourseDataManager controller, String courseId, CourseSettings unit) {
        this.controller = controller;
        this.courseId = courseId;
        this.unit = unit;
    }

    @Override
    public final void call() {
        this.controller.saveCourseMetadata(this.courseId, this.unit);
    }
}
