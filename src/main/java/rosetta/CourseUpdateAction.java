/*
 * Rx callback that forwards each emitted Module to CourseRepository6.onModuleLoaded, together with
 * the course id, unit type, refresh flag and source captured at construction.
 */
package rosetta;

import com.galneno.course.domain.model.Module;

import rx.functions.Action1;

public final class CourseUpdateAction implements Action1 {
    public final CourseRepository6 presenter;
    public final String courseId;
    public final ActRecord unitType;
    public final Boolean forceRefresh;
    public final String source;

    public CourseUpdateAction(CourseRepository6 presenter, String courseId, ActRecord unitType, Boolean forceRefresh, String source) {
        this.presenter = presenter;
        this.courseId = courseId;
        this.unitType = unitType;
        this.forceRefresh = forceRefresh;
        this.source = source;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // The emitted value must be a Module; any other type fails the cast with
        // ClassCastException.
        this.presenter.onModuleLoaded(this.courseId, this.unitType, this.forceRefresh, this.source, (Module) obj);
    }
}
