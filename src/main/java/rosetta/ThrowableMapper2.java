/*
 * Stateless singleton function that casts a Throwable and returns whatever
 * CourseRepository6.mapError makes of it.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableMapper2 implements Func1 {

    public static final ThrowableMapper2 INSTANCE = new ThrowableMapper2();

    private ThrowableMapper2() {
    }

    @Override
    public final Object call(Object throwable) {
        return CourseRepository6.mapError((Throwable) throwable);
    }
}
