/*
 * Stateless singleton Rx function that passes each emitted List to CourseDataManager.groupWords
 * and emits its result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListFunc implements Func1 {
    public static final ListFunc instance = new ListFunc();

    private ListFunc() {}

    @Override
    public final Object call(Object arg) {
        return CourseDataManager.groupWords((List)arg);
    }
}
