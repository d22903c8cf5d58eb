/*
 * Supplies SessionQueue with the factory it uses to build each unit's download session. The queue
 * itself handles keying by UnitRef and scheduling.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.UnitRef;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Session queue of unit downloads, one CourseResourceDownloadable per UnitRef.
 */
public final class UnitSessionManager extends SessionQueue<CourseResourceDownloadable, DownloadItem, UnitRef> {
    public UnitSessionManager(final JobQueue sessionScheduler) {
        super(sessionScheduler);
    }

    @Override
    protected CourseResourceDownloadable createSession(final UnitRef key, final JobQueue sessionScheduler, final Observable<Downloadable> downloadables, final DependencyProvider dependencies) {
        // The session receives the queue's JobQueue, the downloadables stream and dependencies as
        // given, plus Schedulers.io() as its scheduler argument.
        return new CourseResourceDownloadable(key, sessionScheduler, downloadables, Schedulers.io(), dependencies);
    }
}
