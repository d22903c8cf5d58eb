/*
 * RxJava Func1 that hands each emitted List, together with the stored params object, to
 * CourseUnlockInteractor.access$3700 and emits the result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListHandler implements Func1 {
    public final CourseUnlockInteractor.Params owner;

    public ListHandler(CourseUnlockInteractor.Params pathScoreParams) {
        this.owner = pathScoreParams;
    }

    @Override
    public final Object call(Object x0) {
        return CourseUnlockInteractor.access$3700(this.owner, (List) x0);
    }
}
