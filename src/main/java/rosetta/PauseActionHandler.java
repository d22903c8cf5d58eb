/*
 * Turns a String command into a deferred Completable. On subscription it calls rebuildIndex for
 * PAUSE_ALL and deleteCourse for any other value, including null. Nothing runs before
 * subscription.
 */
package rosetta;

import rx.Completable;

public final class PauseActionHandler {
    public static final String PAUSE_ALL_COMMAND = "PAUSE_ALL";

    private final CourseRepository5 playbackService;

    public PauseActionHandler(final CourseRepository5 playbackService) {
        this.playbackService = playbackService;
    }

    private void dispatchAction(final String courseId) {
        if (PAUSE_ALL_COMMAND.equals(courseId)) {
            playbackService.rebuildIndex();
        } else {
            playbackService.deleteCourse(courseId);
        }
    }

    public Completable executeCommand(final Object payload) {
        // Non-String payloads fail the cast here, before any Completable exists.
        return toCompletable((String) payload);
    }

    public Completable toCompletable(final String courseId) {
        return Completable.fromAction(() -> dispatchAction(courseId));
    }
}
