/*
 * rx Func1 that casts each item to Boolean and returns whatever the held StatusSource's
 * observeState yields for it.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanHandlerFunc implements Func1 {
    public final StatusSource handler;

    public BooleanHandlerFunc(StatusSource handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object obj) {
        return handler.observeState((Boolean) obj);
    }
}
