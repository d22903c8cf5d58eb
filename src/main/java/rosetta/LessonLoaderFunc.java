/*
 * Rx function that loads content for a fixed course and unit id. It takes the per-request settings
 * from each emitted CourseRequest and returns whatever loadWithSettings produces.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;

import rx.functions.Func1;

public final class LessonLoaderFunc implements Func1 {
    public final CourseResultInteractor loader;
    public final LevelTitle course;
    public final String unitId;

    public LessonLoaderFunc(CourseResultInteractor interactor, LevelTitle courseInfo, String str) {
        this.loader = interactor;
        this.course = courseInfo;
        this.unitId = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.loader.loadWithSettings(this.course, this.unitId, (CourseRequest) obj);
    }
}
