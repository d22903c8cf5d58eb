/*
 * Runnable that completes the captured ReplaySubject when run, which signals completion to its
 * subscribers without emitting a value.
 */
package rosetta;

import rx.subjects.ReplaySubject;

public final class SubjectCompletion implements Runnable {

    public final ReplaySubject subject;

    public SubjectCompletion(ReplaySubject subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        this.subject.onCompleted();
    }
}
