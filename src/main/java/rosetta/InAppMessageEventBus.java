/*
 * Broadcasts in-app message outcomes through a PublishSubject; subscribers only see events
 * published after they subscribe.
 */
package rosetta;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class InAppMessageEventBus implements EventStream {

    private final PublishSubject<Outcome> subject = PublishSubject.create();

    @Override
    public void publish(Outcome inAppMessageEvent) {
        subject.onNext(inAppMessageEvent);
    }

    @Override
    public Observable<Outcome> observeEvents() {
        return subject;
    }

}
