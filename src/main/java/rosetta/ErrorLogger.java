/*
 * Rx error action that casts its argument to Throwable and passes it with the bound owner to
 * CourseRepository2.handleError.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public final CourseRepository2 owner;

    public ErrorLogger(CourseRepository2 owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object throwable) {
        CourseRepository2.handleError(owner, (Throwable)throwable);
    }
}
