package rosetta;

import rx.functions.Action1;

public final class ResultConsumer4 implements Action1 {
    public final ContentDownloadManager target;
    public final DownloadTypes.Type pathComponent;

    public ResultConsumer4(ContentDownloadManager contentDownloadManager, DownloadTypes.Type pathComponent) {
        this.target = contentDownloadManager;
        this.pathComponent = pathComponent;
    }

    @Override
    public final void call(Object x0) {
        this.target.markHandled(this.pathComponent, (SessionManager) x0);
    }
}
