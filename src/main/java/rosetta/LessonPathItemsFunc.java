/*
 * Stateless singleton Rx function that casts each emitted value to LessonPath and maps it through
 * CourseDataManager.access$6300.
 */
package rosetta;

import rx.functions.Func1;

public final class LessonPathItemsFunc implements Func1 {
    public static final LessonPathItemsFunc INSTANCE = new LessonPathItemsFunc();

    private LessonPathItemsFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return CourseDataManager.access$6300((LessonPath) obj);
    }
}
