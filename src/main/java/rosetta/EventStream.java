package rosetta;

import rx.Observable;

/**
 * A global bus of in-app message outcomes: publish one, observe them all.
 */
public interface EventStream {
    void publish(Outcome outcome);

    Observable<Outcome> observeEvents();
}
