/*
 * Stateless rx Func2 singleton that combines a List and a ResponseRecords through
 * StoryRepositoryImpl.mergeCompletionDates; inputs of other types throw ClassCastException.
 */
package rosetta;

import java.util.List;

import rx.functions.Func2;

public final class MergeFunction implements Func2 {
    public static final MergeFunction INSTANCE = new MergeFunction();

    private MergeFunction() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return StoryRepositoryImpl.mergeCompletionDates((List) obj, (ResponseRecords) obj2);
    }
}
