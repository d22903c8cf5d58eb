/*
 * Stateless shared Func1 that maps each ItemGroup to the entries
 * ContentRepository2.entriesForLessons returns for it.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseUnwrapFunc implements Func1 {
    public static final CourseUnwrapFunc INSTANCE = new CourseUnwrapFunc();

    private CourseUnwrapFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentRepository2.entriesForLessons((ItemGroup) obj);
    }
}
