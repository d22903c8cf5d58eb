/*
 * Declares the course data operations as RxJava 1 results: every load method returns a Single with
 * one value, and every clear, delete, mark, merge, reset, save and unlock method returns a
 * Completable that reports only completion or an error. Several types go both ways, so a loaded
 * value can be saved back, such as LessonSettings through loadProfile and saveProfile, or
 * BooleanPair through loadProgress and saveProgress.
 */
package rosetta;

import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Module;
import com.galneno.course.domain.model.Unit;
import java.util.List;
import rx.Completable;
import rx.Single;

public interface CourseRepository4 {
    Completable clearSession(String courseId, String sessionId);

    Completable deleteCourse(CourseRequest courseRequest);

    Completable deleteRecord(String recordId, String courseId);

    Completable deleteSessions(List<String> sessionIds, String courseId);

    Completable markLessonComplete(LessonMark lessonMark, String courseId, CourseLesson courseLesson, boolean completed);

    /**
     * The CurriculumBookmark it yields is the type that mergeLessonProgress and swapPlaylist take.
     */
    Single<CurriculumBookmark> loadPlaylist(boolean forceRefresh, String locale);

    Single<LessonSettings> loadCachedProfile();

    Single<TrackingAuthResult> loadCachedSettings();

    Single<CourseSettings> loadCourse(String courseUrl);

    /**
     * forceRefresh here and in loadPlaylist, loadCourseSection, loadUnit and loadUnits sits at
     * different positions across the signatures, so callers must match it by position.
     */
    Single<List<CourseSummary>> loadCourseList(CourseRequest request, boolean forceRefresh);

    Single<Module> loadCourseSection(String courseId, String unitId, String sectionId, CourseRequest courseRequest, boolean forceRefresh, ActRecord actRecord);

    /**
     * Takes the int id first, while loadLessonCache and loadLessonProgress take CourseLesson
     * first; the compiler catches a swap only where the types differ.
     */
    Single<ConfigSnapshot> loadLesson(int id, String courseId, CourseLesson lessonType);

    Single<LessonGroup> loadLessonCache(CourseLesson lessonType, int lessonId, String courseId);

    Single<LessonGroup> loadLessonProgress(CourseLesson lessonType, int lessonId, String courseId);

    Single<BooleanPair> loadProgress();

    Single<LessonSettings> loadProfile();

    /**
     * recordId is a String here but an int in loadSessionUnit, and the ints systemId, version and
     * steps can be swapped without a compile error.
     */
    Single<ConfigSnapshot> loadSessionLesson(int systemId, String instanceId, String recordId, int version, int steps, String token);

    Single<PathProgress> loadSessionUnit(int systemId, String courseToken, String instanceId, int recordId, int version, String token);

    Single<TrackingAuthResult> loadSettings();

    Single<Module> loadUnit(String courseId, String unitId, ActRecord actRecord, boolean forceRefresh, String recordId);

    Single<PathProgress> loadUnitCache(CourseLesson lessonType, int lessonId, String unitId);

    Single<List<PathProgress>> loadUnits(Unit unit, String courseId, CourseRequest request, boolean forceRefresh, ActRecord actRecord, boolean includeProgress);

    Completable markLessonDone(int lessonId, String courseId, CourseLesson lessonType);

    Completable mergeLessonProgress(CurriculumBookmark courseProgress, CurriculumBookmark lessonProgress, String courseId);

    Completable resetCourse(CourseRequest courseRequest, String courseId);

    /**
     * Seven String parameters in a row; only their order tells them apart.
     */
    Completable saveCourseDetails(String key, String courseId, String unitId, String lessonId, String pathId, String stepId, String value);

    Completable saveLabels(List<Pair2<String, String>> labels, String courseId, String sectionId);

    Completable saveLesson(JobConstraints selection, String recordId, CourseLesson lessonType, boolean completed);

    Completable saveProfile(LessonSettings profile);

    Completable saveProgress(BooleanPair booleanPair);

    Completable saveRecord(String recordId, String entryId, String detailId, BoolLongPair lesson);

    Completable saveSelection(SpeechRecognitionSettings record, List<String> labels, String courseId, BoolLongPair bookmark);

    Completable saveSessionNotes(String sessionId, List<String> notes, String courseId, BoolLongPair bookmark);

    /**
     * Declared as a raw Single, so the emitted value's type is unchecked and callers must cast it.
     */
    Single swapPlaylist(String courseId, CurriculumBookmark bookmark1, CurriculumBookmark bookmark2, String locale, BoolLongPair bookmark);

    Completable unlockCourse(CourseRequest courseRequest, String courseId);
}
