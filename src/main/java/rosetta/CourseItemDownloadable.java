/*
 * Downloadable for one course item. getTask builds a DownloadRevalidationTask for the store and
 * item, which reports through dispatch, and dispatch forwards the outcome to the single registered
 * listener. addListener replaces any earlier listener, and outcomes are dropped while none is set.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

public final class CourseItemDownloadable implements Downloadable {
    private final CourseItemStore store;

    private final UnitInfo2 unitInfo;
    private Downloadable.Listener listener;

    public CourseItemDownloadable(CourseItemStore store, UnitInfo2 unitInfo) {
        this.store = store;
        this.unitInfo = unitInfo;
    }

    private void dispatch(boolean success) {
        Downloadable.Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this, success);
        }
    }

    public static void notifyListener(
            CourseItemDownloadable downloadable, boolean success) {
        downloadable.dispatch(success);
    }

    @Override
    public Runnable getTask() {
        return new DownloadRevalidationTask(
                store,
                unitInfo,
                this::dispatch
        );
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }
}
