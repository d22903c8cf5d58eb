/*
 * Routes prompt-started and prompt-result events to one of two callback sets, picking the
 * secondary set when the call's useSecondary flag is true and the primary set otherwise. The flag
 * is consumed here and not forwarded, and the router holds no other state, so each call is routed
 * on its own.
 */
package rosetta;

public final class DualRouter implements PlaybackController {
    private final PlayerEventCallbacks primary;
    private final PlayerEventCallbacks secondary;

    public DualRouter(final PlayerEventCallbacks primary, final PlayerEventCallbacks secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    private PlayerEventCallbacks select(final boolean useSecondary) {
        return useSecondary ? this.secondary : this.primary;
    }

    @Override
    public void dispatch(final String lessonId, final CourseLesson courseLesson, final String promptId, final PromptData promptData, final LessonElement lessonElement, final boolean useSecondary) {
        this.select(useSecondary).onPromptStarted(lessonId, courseLesson, promptId, promptData, lessonElement);
    }

    @Override
    public void dispatchWithPayload(final String lessonId, final CourseLesson courseLesson, final JobConstraints jobConstraints, final String promptId, final ConfigSnapshot configSnapshot, final PathScore pathScore, final boolean useSecondary) {
        this.select(useSecondary).onPromptResult(lessonId, courseLesson, jobConstraints, promptId, configSnapshot, pathScore);
    }
}
