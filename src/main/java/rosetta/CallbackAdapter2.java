/*
 * Singleton subscriber that hands each received event straight to EventDispatcher.dispatch; the
 * private constructor keeps INSTANCE the only instance.
 */
package rosetta;

import com.google.firebase.events.Event;

final class CallbackAdapter2 implements Subscribable2 {

    static final Subscribable2 INSTANCE = new CallbackAdapter2();

    private CallbackAdapter2() {
        // Instantiation not allowed.
    }

    @Override
    public final void subscribe(Event event) {
        EventDispatcher.dispatch(event);
    }
}
