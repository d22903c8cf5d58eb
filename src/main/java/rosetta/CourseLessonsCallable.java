/*
 * Func0 that captures a CourseDataManager, a LevelTitle and a CourseRequest but does no work when
 * constructed. Each call to call runs dataManager.loadLessons for that title and request and
 * returns the result.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;

import rx.functions.Func0;

public final class CourseLessonsCallable implements Func0 {
    public final CourseDataManager dataManager;
    public final LevelTitle levelTitle;
    public final CourseRequest request;

    public CourseLessonsCallable(CourseDataManager dataManager, LevelTitle levelTitle, CourseRequest request) {
        this.dataManager = dataManager;
        this.levelTitle = levelTitle;
        this.request = request;
    }

    @Override
    public final Object call() {
        return dataManager.loadLessons(levelTitle, request);
    }
}
