/*
 * Single-method contract whose subscribe accepts a Firebase Event carrying a payload of type T.
 */
package rosetta;

import com.google.firebase.events.Event;

public interface Subscribable2<T> {

    void subscribe(Event<T> event);
}
