package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. Maps each LessonPath through CourseDataManager's static accessor.
 */
public final class ResultFunc2 implements Func1 {
    public static final ResultFunc2 INSTANCE = new ResultFunc2();

    private ResultFunc2() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseDataManager.access$6300((LessonPath) obj);
    }
}
