/*
 * Defines the course data contract in RxJava 1 types: lookups return Single or Observable, writes
 * such as saving settings or preferences return Completable, and many calls carry a CourseRequest
 * holding the language's welcome packet data. It joins three parent interfaces. Two default
 * methods meet inherited signatures by forwarding to methods declared here, so an implementation
 * supplies only the abstract ones. Several names are overloaded with different result types, so
 * the argument list alone decides which operation runs.
 */
package rosetta;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseSettings;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The course repository: courses, units, paths and curricula of the current language, loaded
 * from the database or the content server, and the course settings and bookmarks kept for them.
 */
public interface CourseRepository3 extends LessonLifecycleHandler, CourseRepository, CourseLoader {

    /**
     * The no-argument form answers synchronously with a String. The overload below takes a course
     * id and answers later through a Single.
     */
    String getCourseId();

    Single<String> getCourseId(String courseId);

    /** A path step with its acts ready to play (images and sounds loaded). */
    Single<LoadedStep> loadLessonTranslations(LessonTranslationsResponse step, CourseRequest request);

    Single<List<Course>> getUnits(CourseRequest request);

    /** The cache keys of the unit's lesson content (CourseDataManager implements both). */
    Observable<CacheKey> observeLessons(LevelTitle course, CourseRequest request);

    Observable<CacheKey> observeUnitKeys(LevelTitle course, CourseRequest request);

    Observable<LessonCacheKey> observeCacheKeys(LevelTitle course, CourseRequest request, String sectionId);

    /**
     * loadCourse has five overloads here, counting the default one below, with three result types:
     * a Course Single, a Completable and an ActRecord Single. The number and types of the
     * arguments decide which one is called.
     */
    Single<Course> loadCourse(String courseId, String languageId, CourseRequest request);

    /**
     * Takes a Course that is already built plus a content flag, and reports only completion, with
     * no value.
     */
    Completable loadCourse(Course course, boolean content, CourseRequest request);

    Single<Course> loadCourse(String courseId, String curriculumId, String languageCode, boolean online,
                              CourseRequest request, boolean forceRefresh);

    Single<ActRecord> loadCourse(String courseVersion, String courseId, CourseRequest request, boolean updateProgress);

    Single<Unit> loadCourseItem(String courseId, String unitId);

    Single<Unit> getUnit(String unitId, String courseId, boolean cached, CourseRequest request, boolean refresh);

    Single<LessonPath> getPath(String pathId, CourseRequest request);

    Single<LessonPath> getPathWithPartialActs(String pathId, CourseRequest request);

    Single<CourseLesson> getPathDescriptor(String pathId);

    Single<List<ActRecord>> loadActRecords(CourseRequest request);

    Single<ActRecord> loadLessonsWith(String languageCode, Course course, CourseRequest request, boolean refresh);

    Single<ActRecord> checkCourseAvailability(String courseId, CourseRequest request, boolean institutional);

    Single<CourseSettings> loadCourseSettings(CourseRequest request, boolean online);

    Completable saveCourseSettings(CourseSettings settings, String languageId);

    Completable updateLessons(String languageCode, String courseCode, CourseRequest request, boolean forceRefresh);

    Completable markLesson(String curriculumId, String courseId, String languageId);

    Completable selectTemplateCurriculum(String courseId, SessionInfo curriculum, String languageId);

    Single<String> getFullCourseName(String languageCode, String curriculumId);

    Single<CurriculumPreferences> getCurriculumPreferences(String languageCode, String courseId);

    Completable savePreferencesAsync(String languageCode, CurriculumPreferences preferences, String unitKey);

    Single<List<SessionInfo>> getSessionInfo(String courseId, LocaleTag locale);

    Single<ConversationPracticePath> loadConversationPath(String unitType, String lessonId);

    Single<Boolean> hasLessonsAvailable(Course course);

    Single<Course> loadCourseByKey(String courseId, String unitId);

    /**
     * Fulfils the inherited getCourseUnit by passing both ids unchanged and in the same order to
     * loadCourseByKey, so implementations override that method instead.
     */
    @Override
    default Single<Course> getCourseUnit(String courseId, String unitId) {
        return loadCourseByKey(courseId, unitId);
    }

    /**
     * Fulfils an inherited two-String loadCourse by forwarding to loadConversationPath. The
     * arguments are matched by position only: the first becomes unitType and the second becomes
     * lessonId.
     */
    @Override
    default Single<ConversationPracticePath> loadCourse(String pathId, String languageIdentifier) {
        return loadConversationPath(pathId, languageIdentifier);
    }

    /**
     * Returns a plain List rather than a Single, so callers get the supported types without
     * subscribing.
     */
    List<String> getSupportedTypes();

    Single<ActRecord> loadStatus(String courseId);
}
