/*
 * Relays published events to current subscribers through an RxJava PublishSubject. getStates
 * exposes that subject, so a subscriber sees only events published after it subscribed.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class PublishEventBus implements VideoStore {
    private final PublishSubject<NonInstantiableBase> events;

    public PublishEventBus() {
      PublishSubject<NonInstantiableBase> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.events = subject;
    }

    @Override
    public Observable<NonInstantiableBase> getStates() {
        return this.events;
    }

    @Override
    public void publish(NonInstantiableBase event) {
      // A null event is rejected before it reaches the subject.
      Intrinsics.checkNotNullParameter(event, "event");
      this.events.onNext(event);
    }
}
