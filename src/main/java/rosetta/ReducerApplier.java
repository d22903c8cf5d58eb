/*
 * Stateless Rx two-argument function that folds one lesson item into an ItemReducer.State by
 * calling reduce, taking the accumulated state first and the new item second.
 */
package rosetta;

import rx.functions.Func2;

public final class ReducerApplier implements Func2 {
    public static final ReducerApplier INSTANCE = new ReducerApplier();

    private ReducerApplier() {
    }

    @Override
    public final Object call(Object state, Object lessonItem) {
        return ((ItemReducer.State) state).reduce((LessonItem) lessonItem);
    }
}
