/*
 * Stateless Rx mapper that casts each item to ActRecord and returns the result of passing it to
 * CourseDataManager.access$3900.
 */
package rosetta;

import rx.functions.Func1;

public final class ActRecordMapper implements Func1 {
    public static final ActRecordMapper INSTANCE = new ActRecordMapper();

    private ActRecordMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseDataManager.access$3900((ActRecord) obj);
    }
}
