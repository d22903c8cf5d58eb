package rosetta;

import rx.functions.Func1;

public final class ResultMapper17 implements Func1 {
    public final CourseDataManager owner;

    public ResultMapper17(CourseDataManager courseDataManager) {
        this.owner = courseDataManager;
    }

    @Override
    public final Object call(Object x0) {
        return CourseDataManager.persistUnitOf(this.owner, (LessonContent2) x0);
    }
}
