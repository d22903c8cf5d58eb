/*
 * Downloadable unit for one lesson. Each getTask call builds a new LessonTask from the four stored
 * collaborators, the lesson key and an OfflineStateListener bound to this workflow. State changes
 * reach the single registered listener through the static dispatchStateChange, which calls the
 * private notifyListener. Identity rests on lessonId alone.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

public final class LessonWorkflow implements Downloadable {
    private final LessonRepository sessionRepository;
    private final RecordService clock;
    private final CourseModelOperations audioPlayer;
    private final CourseDataConverter scoreTracker;
    private final LessonCacheKey lessonId;
    /**
     * Holds at most one listener: addListener replaces any earlier one instead of adding to a
     * list.
     */
    private Listener listener;

    public LessonWorkflow(final LessonRepository sessionRepository,
                          final RecordService clock,
                          final CourseModelOperations audioPlayer,
                          final CourseDataConverter scoreTracker,
                          final LessonCacheKey lessonId) {
        this.sessionRepository = sessionRepository;
        this.clock = clock;
        this.audioPlayer = audioPlayer;
        this.scoreTracker = scoreTracker;
        this.lessonId = lessonId;
    }

    @Override
    public Runnable getTask() {
        return new LessonTask(
                sessionRepository,
                clock,
                audioPlayer,
                scoreTracker,
                lessonId,
                new OfflineStateListener(this));
    }

    @Override
    public void addListener(final Listener listener) {
        this.listener = listener;
    }

    private void notifyListener(final boolean active) {
        // State changes are silently dropped when no listener was set or null was passed to
        // addListener.
        if (listener != null) {
            listener.onStateChanged(this, active);
        }
    }

    /**
     * Public static route into the private notifyListener for code outside the class.
     */
    public static void dispatchStateChange(final LessonWorkflow workflow, final boolean active) {
        workflow.notifyListener(active);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // The class is final, so this getClass check behaves like instanceof apart from the null
        // test.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final LessonWorkflow that = (LessonWorkflow) other;

        // Workflows for the same lessonId are equal even with different collaborators, so sets and
        // maps keep one entry per lesson.
        return lessonId != null ? lessonId.equals(that.lessonId) : that.lessonId == null;
    }

    @Override
    public int hashCode() {
        return lessonId != null ? lessonId.hashCode() : 0;
    }
}
