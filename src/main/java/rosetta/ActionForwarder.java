/*
 * Adapts an RxJava Action1 callback to the download manager: each emitted item is cast to
 * CourseResourceDownloadable and passed to onUnitEvent.
 */
package rosetta;

import rx.functions.Action1;

public final class ActionForwarder implements Action1 {
    public final ContentDownloadManager downloadManager;


    @Override
    public final void call(Object obj) {
        this.downloadManager.onUnitEvent((CourseResourceDownloadable) obj);
    }


    public ActionForwarder(ContentDownloadManager contentDownloadManager) {
        this.downloadManager = contentDownloadManager;
    }
}
