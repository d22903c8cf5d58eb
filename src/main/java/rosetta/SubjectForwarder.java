package rosetta;

import rx.subjects.ReplaySubject;

/**
 * Forwards every parsed value to the subject the parse result is read from.
 */
public final class SubjectForwarder<T> implements ParseListener<T> {
    private final ReplaySubject<T> subject;

    public SubjectForwarder(ReplaySubject<T> subject) {
        this.subject = subject;
    }

    @Override
    public void onParsed(T value) {
        subject.onNext(value);
    }
}
