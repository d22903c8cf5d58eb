package rosetta;

import rx.functions.Func1;

public final class ResponseMapper7 implements Func1 {
    public static final ResponseMapper7 INSTANCE = new ResponseMapper7();

    private ResponseMapper7() {}

    /**
     * Stateless; true for any status but ActRecord.EMPTY.
     */
    @Override
    public final Object call(Object status) {
        return CourseDataManager.isStatusSet((ActRecord) status);
    }
}
