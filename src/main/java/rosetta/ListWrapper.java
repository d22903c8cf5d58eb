/*
 * Stateless Rx Func1, shared through one instance, that wraps each emitted List in a
 * CourseUnitsInteractor.UnitsResult.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListWrapper implements Func1 {
    public static final ListWrapper instance = new ListWrapper();

    private ListWrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return new CourseUnitsInteractor.UnitsResult((List) obj);
    }
}
