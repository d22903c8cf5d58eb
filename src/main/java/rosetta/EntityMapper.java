/*
 * RxJava Func1 that casts each argument to CourseRequest and returns the repository's
 * fetchNativeCourse result for it.
 */
package rosetta;

import rx.functions.Func1;

public final class EntityMapper implements Func1 {
    public final LearningDataRepository delegate;

    public EntityMapper(LearningDataRepository delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call(Object obj) {
        return this.delegate.fetchNativeCourse((CourseRequest)obj);
    }
}
