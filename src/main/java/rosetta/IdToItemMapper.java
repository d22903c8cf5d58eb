/*
 * RxJava Func1 that casts its input to Long and returns the sessions the held controller loads for
 * that id.
 */
package rosetta;

import rx.functions.Func1;

public final class IdToItemMapper implements Func1 {
    public final ResourceRevivalController repository;

    public IdToItemMapper(ResourceRevivalController resourceRevivalController) {
        this.repository = resourceRevivalController;
    }

    @Override
    public final Object call(Object o) {
        // A non-Long input throws ClassCastException.
        return this.repository.loadSessions((Long) o);
    }
}
