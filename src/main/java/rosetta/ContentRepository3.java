/*
 * Declares the Rx contract for storing and reading course progress. It covers audio lessons per
 * path type and unit id, companion units, and unit plans and progress per path type, uid and id,
 * plus downloads. Writes return Completable and reads return Single.
 */
package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface ContentRepository3 {

    Completable saveLesson(AudioLessonProgress lesson);

    Single<List<AudioLessonProgress>> getLessons(String pathType, String unitId);

    Single<AudioCompanionProgress> updateUnit(AudioCompanionProgress progress);

    Single<CueGroup> loadUnitPlan(String pathType, String uid, String id);

    Single<ProgressResult> loadUnitProgress(String pathType, String uid, String id);

    Single<List<AudioLessonProgress>> fetchLessons(String pathType, String unitId);

    Completable saveDownload(TrainingPlanGroup progress, String id);

    Completable updateCourse(CueGroup progress, String pathType, String uid, String id);
}
