/*
 * Stateless singleton Func1 that casts its argument to LessonPath and returns
 * CourseDataManager.mapLessonPath for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ValueExtractor implements Func1 {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseDataManager.mapLessonPath((LessonPath) obj);
    }
}
