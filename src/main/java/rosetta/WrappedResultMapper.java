/*
 * Stateless singleton Func1 that casts each input to RawRecord and returns
 * LearningDataRepository.access$5300 applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class WrappedResultMapper implements Func1 {
    public static final WrappedResultMapper INSTANCE = new WrappedResultMapper();

    private WrappedResultMapper() {
    }

    @Override
    public final Object call(Object o) {
        return LearningDataRepository.access$5300((RawRecord) o);
    }
}
