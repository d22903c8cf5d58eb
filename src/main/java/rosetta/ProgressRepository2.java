package rosetta;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseManifest;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.UserNameLoader;

import java.util.Collections;
import java.util.List;

import rx.Single;

/**
 * The script systems of the current language's course for the lesson settings, each as
 * LocalizedText(title key, id) (the name ScriptSystemFragment shows, the id it saves). The course
 * is the one UserNameLoader names; complete is false when the course list does not hold it.
 */
public final class ProgressRepository2 {
    private final LanguageRepositoryWrapper languageRepository;
    private final CourseLessonLoader courseLessonLoader;
    private final UserNameLoader userNameLoader;

    public ProgressRepository2(LanguageRepositoryWrapper languageRepository, CourseLessonLoader courseLessonLoader,
                               UserNameLoader userNameLoader) {
        this.languageRepository = languageRepository;
        this.courseLessonLoader = courseLessonLoader;
        this.userNameLoader = userNameLoader;
    }

    public Single<CourseListResult> load() {
        return languageRepository.getLanguage().flatMap(new CourseIdFunc(this));
    }

    /**
     * The first course list the loader emits, searched for the course id.
     */
    static Single mapCourseId(ProgressRepository2 repository, CourseRequest language) {
        return Single.zip(
                repository.courseLessonLoader.executeWith(language).first().toSingle(),
                repository.userNameLoader.loadUserName(),
                (courses, courseId) -> Stream.of(courses)
                        .filter(course -> course.id.equalsIgnoreCase(courseId))
                        .findFirst()
                        .map(repository::toResult)
                        .orElse(new CourseListResult(Collections.emptyList(), false)));
    }

    private CourseListResult toResult(Course course) {
        return mapList(mapCourse(course));
    }

    static List<CourseManifest> mapCourse(Course course) {
        return course.scriptSystems;
    }

    public CourseListResult mapList(List<CourseManifest> scriptSystems) {
        List<LocalizedText> texts = (List) Stream.of(scriptSystems).map(ManifestTitleMapper.INSTANCE).collect(CollectorUtils.toList());
        return new CourseListResult(texts, true);
    }

    /**
     * SnapshotMapper's step: the language with a course list loaded for it.
     */
    static CourseSnapshot buildSnapshot(CourseRequest language, List<Course> courses) {
        return new CourseSnapshot(language, courses);
    }

    static LocalizedText access$4000(CourseManifest manifest) {
        return new LocalizedText(manifest.titleKey, manifest.id);
    }

    /**
     * ModelPredicate's test: a script system that carries an id (the value the settings save).
     */
    static boolean access$4100(LocalizedText scriptSystem) {
        return scriptSystem.text != null && !scriptSystem.text.isEmpty();
    }

    /**
     * A language and the course list loaded for it.
     */
    static final class CourseSnapshot {
        public final CourseRequest language;
        public final List<Course> courses;

        CourseSnapshot(CourseRequest language, List<Course> courses) {
            this.language = language;
            this.courses = courses;
        }
    }
}
