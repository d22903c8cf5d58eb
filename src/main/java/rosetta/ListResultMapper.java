/*
 * Shared stateless Rx function that casts its input to a List and passes it to
 * LearningDataRepository.access$3900.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListResultMapper implements Func1 {
    public static final ListResultMapper INSTANCE = new ListResultMapper();

    private ListResultMapper() {
    }

    @Override
    public final Object call(Object o) {
        return LearningDataRepository.access$3900((List) o);
    }
}
