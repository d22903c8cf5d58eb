package rosetta;

import rx.functions.Func1;

public final class ResponseMapper7 implements Func1 {
    public static final ResponseMapper7 INSTANCE = new ResponseMapper7();

    private ResponseMapper7() {}

    /**
     * Stateless; the argument must be a Language, or the cast throws ClassCastException.
     */
    @Override
    public final Object call(Object language) {
        return CourseDataManager.asActivityEvent(language);
    }
}
