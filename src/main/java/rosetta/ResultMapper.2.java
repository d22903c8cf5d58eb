package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. Input that is not a Settings2 throws ClassCastException.
 */
public final class ResultMapper implements Func1 {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public final Object call(Object it) {
        return CourseRepository6.access$4200((Settings2) it);
    }
}
