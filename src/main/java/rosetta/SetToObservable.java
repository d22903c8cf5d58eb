/*
 * Stateless Rx function, shared as INSTANCE, that turns a Set into an Observable emitting its
 * elements; input that is not a Set throws ClassCastException.
 */
package rosetta;

import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public final class SetToObservable implements Func1 {

    public static final SetToObservable INSTANCE = new SetToObservable();

    private SetToObservable() {}

    @Override
    public Object call(Object p1) {
        return Observable.from((Set) p1);
    }
}
