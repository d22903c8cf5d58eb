package rosetta;

/**
 * Both callbacks do nothing, so this can stand in wherever a listener is required.
 */
public final class NoOpPathListener implements PlayerEventCallbacks {
    @Override
    public void onPromptResult(String pathId, LessonType lessonType, LessonRecord lessonRecord, String promptId, LessonData lessonData, PathScore pathScore) {
    }

    @Override
    public void onPromptStarted(String pathId, LessonType lessonType, String promptId, PromptInfo promptInfo, LessonStep lessonStep) {
    }
}
