package rosetta;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * MessageBus inside the process: each posted command (StopAllInteractor posts "STOP_ALL") goes to
 * whoever observes messages() at that moment. Nothing is replayed to later subscribers.
 */
public final class InProcessMessageBus implements MessageBus {
    private final PublishSubject<String> messages = PublishSubject.create();

    @Override
    public Completable post(String message) {
        return Completable.fromAction(() -> messages.onNext(message));
    }

    public Observable<String> messages() {
        return messages;
    }
}
