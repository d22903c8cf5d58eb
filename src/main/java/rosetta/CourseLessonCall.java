/*
 * Rx Func1 that maps each ConfigSnapshot to repository.findConfig for the text captured at
 * construction.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseLessonCall implements Func1 {
    public final CourseRepository6 repository;
    public final String text;

    public CourseLessonCall(CourseRepository6 courseRepository, String str) {
        this.repository = courseRepository;
        this.text = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.findConfig(this.text, (ConfigSnapshot) obj);
    }
}
