/*
 * Stateless singleton mapping function: casts each value to a String key and returns
 * LearningDataRepository.loadByKey for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ResourceKeyMapper implements Func1 {
    public static final ResourceKeyMapper INSTANCE = new ResourceKeyMapper();

    private ResourceKeyMapper() {
    }

    @Override
    public final Object call(Object key) {
        return LearningDataRepository.loadByKey((String)key);
    }
}
