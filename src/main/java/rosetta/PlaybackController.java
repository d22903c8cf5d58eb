package rosetta;

/**
 * Reports the player's prompt (path step) progress to the right listener: the regular one, or the
 * lesson-zero one when useSecondary is set.
 */
public interface PlaybackController {

    void dispatch(String lessonId, CourseLesson courseLesson, String promptId, PromptData promptData,
                  LessonElement lessonElement, boolean useSecondary);

    void dispatchWithPayload(String lessonId, CourseLesson courseLesson, JobConstraints jobConstraints, String promptId,
                             ConfigSnapshot configSnapshot, PathScore pathScore, boolean useSecondary);
}
