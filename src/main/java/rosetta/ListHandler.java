package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListHandler implements Func1 {
    public final PathScoreLoader.PathScoreParams owner;

    public ListHandler(PathScoreLoader.PathScoreParams pathScoreParams) {
        this.owner = pathScoreParams;
    }

    @Override
    public final Object call(Object x0) {
        return PathScoreLoader.access$3700(this.owner, (List) x0);
    }
}
