/*
 * Rx Action1 that, for each emitted CourseLesson, calls saveLessonType on the bound
 * CourseDataManager with the key fixed at construction.
 */
package rosetta;

import rx.functions.Action1;

public final class BoundCall1Action implements Action1 {
    public final CourseDataManager owner;
    public final String key;

    public BoundCall1Action(CourseDataManager resourceRevivalController2, String key) {
        this.owner = resourceRevivalController2;
        this.key = key;
    }

    @Override
    public final void call(Object obj) {
        this.owner.saveLessonType(this.key, (CourseLesson) obj);
    }
}
