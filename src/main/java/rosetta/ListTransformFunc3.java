package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx mapping step that passes each emitted List to resolveAllChunks. Any input that is not a List
 * fails the cast.
 */
public final class ListTransformFunc3 implements Func1 {
    public final StoryRepositoryImpl mapper;

    public ListTransformFunc3(StoryRepositoryImpl storyRespository) {
        this.mapper = storyRespository;
    }

    @Override
    public Object call(Object list) {
        return this.mapper.resolveAllChunks((List) list);
    }
}
