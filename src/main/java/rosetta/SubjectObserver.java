/*
 * Bridges an RxJava Action1 to a subject. Each DownloadQueue passed to call is pushed to the
 * subject's subscribers through onNext, and the subject is never completed or errored here.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;

import rx.functions.Action1;
import rx.subjects.Subject;

/**
 * Forwards each lesson download queue into the subject observeQueue serves.
 */
public final class SubjectObserver implements Action1<DownloadQueue> {
    public final Subject<DownloadQueue, DownloadQueue> subject;

    public SubjectObserver(Subject<DownloadQueue, DownloadQueue> subject) {
        this.subject = subject;
    }

    @Override
    public void call(DownloadQueue queue) {
        subject.onNext(queue);
    }
}
