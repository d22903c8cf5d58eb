/*
 * Event contract: publish pushes an action, and getStates observes NonInstantiableBase values.
 */
package rosetta;

import rx.Observable;

public interface VideoStore {
    Observable<NonInstantiableBase> getStates();

    void publish(NonInstantiableBase action);
}
