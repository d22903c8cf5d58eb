/*
 * Implements both PlayerEventCallbacks methods with empty bodies, for callers that must supply a
 * listener but ignore prompt start and result events.
 */
package rosetta;

public final class NoOpPathListener implements PlayerEventCallbacks {
    @Override
    public void onPromptResult(String pathId, CourseLesson lessonType, JobConstraints lessonRecord, String promptId, ConfigSnapshot lessonData, PathScore pathScore) {
    }

    @Override
    public void onPromptStarted(String pathId, CourseLesson lessonType, String promptId, PromptData promptInfo, LessonElement lessonStep) {
    }
}
