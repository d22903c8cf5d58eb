/*
 * Downloadable for one phrasebook session. getTask builds a ConnectionCheckTask for the store and
 * key that reports through dispatch, and dispatch forwards the outcome to the single registered
 * listener. addListener replaces any earlier listener, and outcomes are dropped while none is set.
 * notifyListener runs the same dispatch from outside the instance.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

public final class PhrasebookDownloadable
        implements Downloadable {
    final ContentStore store;
    final PhrasebookSessionKey key;

    private Downloadable.Listener listener;

    public PhrasebookDownloadable(
            ContentStore store, PhrasebookSessionKey key) {
        this.store = store;
        this.key = key;
    }

    private void dispatch(boolean success) {
        Downloadable.Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this, success);
        }
    }

    public static void notifyListener(
            PhrasebookDownloadable downloadable, boolean success) {
        downloadable.dispatch(success);
    }

    @Override
    public Runnable getTask() {
        return new ConnectionCheckTask(this.store, this.key, this::dispatch);
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }
}
