/*
 * ValueConsumer that casts each accepted value to LessonData and emits it on the wrapped
 * ReplaySubject, which replays it to later subscribers.
 */
package rosetta;

import rx.subjects.ReplaySubject;

public final class ReplaySubjectForwarder implements ValueConsumer {
    public final ReplaySubject subject;

    public ReplaySubjectForwarder(ReplaySubject replaySubject) {
        this.subject = replaySubject;
    }

    @Override
    public final void accept(Object obj) {
        this.subject.onNext((LessonData) obj);
    }
}
