/*
 * Declares RxJava lesson access: fetch a lesson path by course or by lesson id, and save progress.
 */
package rosetta;

import rx.Completable;
import rx.Single;

public interface LessonRepository2 {

    Single<LessonPath> fetchLesson(final String selectedCourseId);

    Single<LessonPath> fetchLessonById(final String lessonId);

    Completable saveProgress(final ContentGroup2 contentGroup);
}
