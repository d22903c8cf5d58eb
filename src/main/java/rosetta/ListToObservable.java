/*
 * Stateless singleton Rx function that turns a List input into an Observable emitting its elements
 * in list order.
 */
package rosetta;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListToObservable implements Func1 {
    public static final ListToObservable INSTANCE = new ListToObservable();

    private ListToObservable() {
    }

    @Override
    public final Object call(Object value) {
        return Observable.from((List) value);
    }
}
