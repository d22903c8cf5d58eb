package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListTransformFunc2 implements Func1 {
    public final PathsWithProgressInteractor owner;
    public final String label;

    public ListTransformFunc2(PathsWithProgressInteractor obj, String str) {
        this.owner = obj;
        this.label = str;
    }

    @Override
    public final Object call(Object obj) {
        return PathsWithProgressInteractor.fetchProgressForPaths(this.owner, this.label, (List) obj);
    }
}
