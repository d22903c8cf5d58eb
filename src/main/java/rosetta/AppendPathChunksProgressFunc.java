/*
 * An RxJava Func1 adapter: call casts its argument to List, so any other type fails with
 * ClassCastException, and returns the static UnitProgressMapper.appendGeneralPathChunksProgress
 * result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Combines the captured list with each emitted list through appendGeneralPathChunksProgress.
 */
public final class AppendPathChunksProgressFunc implements Func1 {
    public final UnitProgressMapper mapper;
    public final List list;

    public AppendPathChunksProgressFunc(UnitProgressMapper mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object call(Object obj) {
        // The captured list goes second and the emitted list third; both are raw List, so swapping
        // them would still compile.
        return UnitProgressMapper.appendGeneralPathChunksProgress(this.mapper, this.list, (List) obj);
    }
}
