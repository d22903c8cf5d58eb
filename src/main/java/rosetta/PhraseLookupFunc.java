/*
 * Rx mapping function that casts each item to a String and returns the held CourseDataManager's
 * parseText result.
 */
package rosetta;

import rx.functions.Func1;

public final class PhraseLookupFunc implements Func1 {
    public final CourseDataManager courseDataManager;

    public PhraseLookupFunc(CourseDataManager courseDataManager) {
        this.courseDataManager = courseDataManager;
    }

    @Override
    public final Object call(Object str) {
        return this.courseDataManager.parseText((String) str);
    }
}
