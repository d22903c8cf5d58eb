/*
 * Adapts StoryRepositoryImpl.resolveAllChunks to an RxJava Func1; call casts its input to List, so
 * other inputs raise ClassCastException.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ResolveChunksFunc implements Func1 {
    public final StoryRepositoryImpl mapper;

    public ResolveChunksFunc(StoryRepositoryImpl storyRespository) {
        this.mapper = storyRespository;
    }

    @Override
    public Object call(Object list) {
        return this.mapper.resolveAllChunks((List) list);
    }
}
