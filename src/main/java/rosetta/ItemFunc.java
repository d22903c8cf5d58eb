/*
 * Maps LessonContent2 items to course levels through the held CourseDataConverter.
 */
package rosetta;

import rx.functions.Func1;

public final class ItemFunc implements Func1 {
    public final CourseDataConverter viewModel;

    public ItemFunc(CourseDataConverter courseDataConverter) {
        this.viewModel = courseDataConverter;
    }

    @Override
    public final Object call(Object obj) {
        return this.viewModel.convertCourseLevel((LessonContent2) obj);
    }
}
