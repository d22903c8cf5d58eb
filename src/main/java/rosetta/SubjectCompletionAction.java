/*
 * Wraps a subject as an RxJava Action0: each call completes that subject, after which it emits
 * nothing further.
 */
package rosetta;

import rx.functions.Action0;
import rx.subjects.Subject;

/**
 * Completes the given subject.
 */
public final class SubjectCompletionAction implements Action0 {
    private final Subject<?, ?> subject;

    public SubjectCompletionAction(Subject<?, ?> subject) {
        this.subject = subject;
    }

    @Override
    public void call() {
        subject.onCompleted();
    }
}
