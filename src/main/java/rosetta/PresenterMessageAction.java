/*
 * rx Action1 that casts each emitted item to CourseDownloadableResource and forwards it to
 * ContentDownloadManager.onAudioLessonEvent.
 */
package rosetta;

import rx.functions.Action1;

public final class PresenterMessageAction implements Action1 {

    public final ContentDownloadManager presenter;

    public PresenterMessageAction(ContentDownloadManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        presenter.onAudioLessonEvent((CourseDownloadableResource) obj);
    }
}
