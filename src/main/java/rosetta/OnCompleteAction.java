/*
 * Action0 that calls onCompleted on the captured PublishSubject when run, ending its stream for
 * subscribers.
 */
package rosetta;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

public final class OnCompleteAction implements Action0 {

    public final PublishSubject subject;

    public OnCompleteAction(PublishSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void call() {
        this.subject.onCompleted();
    }
}
