/*
 * Rx mapping function that casts each value to a LessonPath and returns the repository's
 * loadUnitObservable for it.
 */
package rosetta;

import rx.functions.Func1;

public final class DescriptorMapper implements Func1 {
    public final CourseDataManager repository;

    public DescriptorMapper(CourseDataManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return repository.loadUnitObservable((LessonPath)obj);
    }
}
