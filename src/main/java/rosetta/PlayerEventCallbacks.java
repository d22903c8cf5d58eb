/*
 * Callbacks for when a prompt starts and when its result arrives, each carrying the course lesson
 * plus related prompt, configuration or score data.
 */
package rosetta;

public interface PlayerEventCallbacks {
    void onPromptResult(String str, CourseLesson serviceCourseLesson, JobConstraints jobConstraints, String str2, ConfigSnapshot configSnapshot, PathScore pathScore);

    void onPromptStarted(String str, CourseLesson serviceCourseLesson, String str2, PromptData promptDetails, LessonElement lessonElement);
}
