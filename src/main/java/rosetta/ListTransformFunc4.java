package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Combines the captured list with each emitted list through appendGeneralPathChunksProgress.
 */
public final class ListTransformFunc4 implements Func1 {
    public final UnitProgressMapper mapper;
    public final List list;

    public ListTransformFunc4(UnitProgressMapper mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object call(Object obj) {
        return UnitProgressMapper.appendGeneralPathChunksProgress(this.mapper, this.list, (List) obj);
    }
}
