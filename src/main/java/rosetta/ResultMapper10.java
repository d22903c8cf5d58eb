package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. Input that is not a Settings2 throws ClassCastException.
 */
public final class ResultMapper10 implements Func1 {
    public static final ResultMapper10 INSTANCE = new ResultMapper10();

    private ResultMapper10() {
    }

    @Override
    public final Object call(Object it) {
        return CourseRepository6.access$4200((Settings2) it);
    }
}
