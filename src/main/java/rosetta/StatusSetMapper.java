/*
 * Stateless singleton Func1 that casts each item to ActRecord and returns
 * CourseDataManager.isStatusSet for it.
 */
package rosetta;

import rx.functions.Func1;

public final class StatusSetMapper implements Func1 {
    public static final StatusSetMapper INSTANCE = new StatusSetMapper();

    private StatusSetMapper() {}

    /**
     * Stateless; true for any status but ActRecord.EMPTY.
     */
    @Override
    public final Object call(Object status) {
        return CourseDataManager.isStatusSet((ActRecord) status);
    }
}
