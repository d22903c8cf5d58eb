/*
 * Rx mapping function: each emitted list goes, with the captured interactor and label, to the
 * static PathsWithProgressInteractor.fetchProgressForPaths, and its result is returned.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class FetchProgressForPathsFunc implements Func1 {
    public final PathsWithProgressInteractor owner;
    public final String label;

    public FetchProgressForPathsFunc(PathsWithProgressInteractor obj, String str) {
        this.owner = obj;
        this.label = str;
    }

    @Override
    public final Object call(Object obj) {
        // The unchecked cast throws ClassCastException if upstream emits anything other than a
        // List.
        return PathsWithProgressInteractor.fetchProgressForPaths(this.owner, this.label, (List) obj);
    }
}
