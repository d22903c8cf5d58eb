/*
 * Rx action bound to a fixed index. It forwards each emitted ItemCollection, together with that
 * index, to the tracker's onProgressUpdate, so a single tracker can tell several progress streams
 * apart.
 */
package rosetta;

import com.galneno.course.domain.model.ItemCollection;

import rx.functions.Action1;

public final class IndexedUpdateAction implements Action1 {
    public final ResourceDownloadTracker presenter;
    public final int index;

    public IndexedUpdateAction(ResourceDownloadTracker resourceDownloadTracker, int i) {
        this.presenter = resourceDownloadTracker;
        this.index = i;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.onProgressUpdate(this.index, (ItemCollection) obj);
    }
}
