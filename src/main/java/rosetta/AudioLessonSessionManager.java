/*
 * Runs audio lesson downloads as a SessionQueue keyed by UnitInfo2; for each key it builds a
 * CourseDownloadableResource from the key, the job queue, the downloadable stream and the
 * dependencies.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Session queue of audio lesson downloads, one CourseDownloadableResource per UnitInfo2.
 */
public final class AudioLessonSessionManager extends SessionQueue<CourseDownloadableResource, CourseDownloadModel, UnitInfo2> {
    public AudioLessonSessionManager(final JobQueue sessionScheduler) {
        super(sessionScheduler);
    }

    @Override
    protected CourseDownloadableResource createSession(final UnitInfo2 key, final JobQueue sessionScheduler, final Observable<Downloadable> downloadables, final DependencyProvider dependencies) {
        // Schedulers.io() is chosen here rather than injected, so every session built by this
        // queue receives RxJava's shared I/O scheduler.
        return new CourseDownloadableResource(key, sessionScheduler, downloadables, Schedulers.io(), dependencies);
    }
}
