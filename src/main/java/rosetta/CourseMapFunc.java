/*
 * Rx mapping function that casts each item to an Exercise and returns what
 * GetPathComponentsForChunking.callFetchPathComponentsForChunking gives for the held instance and
 * that exercise.
 */
package rosetta;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class CourseMapFunc implements Func1 {
    public final GetPathComponentsForChunking getPathComponentsForChunking;

    public CourseMapFunc(GetPathComponentsForChunking getPathComponentsForChunking) {
        this.getPathComponentsForChunking = getPathComponentsForChunking;
    }

    @Override
    public final Object call(Object exercise) {
        return GetPathComponentsForChunking.callFetchPathComponentsForChunking(this.getPathComponentsForChunking,
                (Exercise) exercise);
    }
}
