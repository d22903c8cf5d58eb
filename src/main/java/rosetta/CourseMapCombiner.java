/*
 * Wraps an Exercise as an RxJava two-argument function. Each call casts its inputs to a LessonPath
 * and a Map and builds path components from them together with that exercise.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func2;

public final class CourseMapCombiner implements Func2 {
    public final com.galneno.course.domain.model.Exercise receiver;

    public CourseMapCombiner(com.galneno.course.domain.model.Exercise exercise) {
        this.receiver = exercise;
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return GetPathComponentsForChunking.callCreatePathComponentsFrom(this.receiver, (LessonPath) obj, (Map) obj2);
    }
}
