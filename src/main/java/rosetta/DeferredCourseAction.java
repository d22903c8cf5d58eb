package rosetta;

import com.galneno.course.domain.model.DownloadStatus;

/**
 * Captures the target, id and status so the notifyStatusChanged call can run later as a Runnable.
 */
public final class DeferredCourseAction implements Runnable {
    public final ContentLoaderManager target;
    public final String id;
    public final DownloadStatus course;

    public DeferredCourseAction(ContentLoaderManager target, String id, DownloadStatus course) {
        this.target = target;
        this.id = id;
        this.course = course;
    }

    @Override
    public final void run() {
        this.target.notifyStatusChanged(DeferredCourseAction.this.id, DeferredCourseAction.this.course);
    }
}
