/*
 * Declares one-way conversions from response, settings and model types into other model types, one
 * method per conversion. Most methods take a single source object. A few also take a second input,
 * such as a unit id, a lesson object or speech recognition settings, alongside it. None of the
 * methods return void, so each conversion hands back its result.
 */
package rosetta;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseSettings;

public interface CourseDataConverter {
    LessonTranslationsResponse convertPlan(ProductCatalogEntry learningPlan);

    LessonGroup convertUnit(LessonResponse lesson);

    CourseSettings convertLesson(String str, CourseSettings courseSettings, SpeechRecognitionSettings speech);

    TextBundle convertActivity(ActivityResponse response);

    ApiStory convertCourse(ConfigPayload config);

    CourseSettings convertLessonItem(CoursePreference data);

    ActRecord convertSection(ModelSpec model, String unitId);

    ConfigSnapshot convertQuiz(JobConstraints content, CourseLesson unitId);

    CourseSummary convertStory(UserGoal story);

    Course convertCourseLevel(LessonContent2 level);

    LessonPath convertSkill(ContentGroup2 legacyUnit);

    LessonElement convertReview(LessonMark mark, CourseLesson unitId);

    EmailValidationResult convertProgress(SessionCodeInfo progress);
}
