/*
 * Shared stateless Func1 that wraps each String argument in a new CourseInfo.
 */
package rosetta;

import rx.functions.Func1;

public final class StringWrapFunc implements Func1 {
    public static final StringWrapFunc INSTANCE = new StringWrapFunc();

    private StringWrapFunc() {
    }

    @Override
    public final Object call(Object str) {
        return new CourseInfo((String) str);
    }
}
