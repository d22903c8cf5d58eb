package rosetta;

import rx.functions.Action1;

public final class ResultConsumer4 implements Action1 {
    public final ContentDownloadManager target;
    public final ChunkedDownload.PathComponent pathComponent;

    public ResultConsumer4(ContentDownloadManager contentDownloadManager, ChunkedDownload.PathComponent pathComponent) {
        this.target = contentDownloadManager;
        this.pathComponent = pathComponent;
    }

    @Override
    public final void call(Object x0) {
        this.target.markHandled(this.pathComponent, (SessionManager) x0);
    }
}
