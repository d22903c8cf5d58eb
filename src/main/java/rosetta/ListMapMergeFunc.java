/*
 * Rx two-argument function that passes a List and a Map to
 * StoryRepositoryImpl.applyCompletionDates. The casts fail on other input types.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.functions.Func2;

public final class ListMapMergeFunc implements Func2 {
    public static final ListMapMergeFunc INSTANCE = new ListMapMergeFunc();

    private ListMapMergeFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return StoryRepositoryImpl.applyCompletionDates((List) obj, (Map) obj2);
    }
}
