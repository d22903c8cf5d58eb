/*
 * Rx Action1 that passes each emitted SessionManager, with the captured download type, to
 * ContentDownloadManager.markHandled.
 */
package rosetta;

import rx.functions.Action1;

public final class MarkHandledConsumer implements Action1 {
    public final ContentDownloadManager target;
    public final DownloadTypes.Type pathComponent;

    public MarkHandledConsumer(ContentDownloadManager contentDownloadManager, DownloadTypes.Type pathComponent) {
        this.target = contentDownloadManager;
        this.pathComponent = pathComponent;
    }

    @Override
    public final void call(Object x0) {
        // Items of any other type throw ClassCastException.
        this.target.markHandled(this.pathComponent, (SessionManager) x0);
    }
}
