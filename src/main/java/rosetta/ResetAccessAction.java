/*
 * Stateless Rx action whose call runs CourseDataManager.resetAccess. The private constructor
 * leaves INSTANCE as the only instance.
 */
package rosetta;

import rx.functions.Action0;

public final class ResetAccessAction implements Action0 {

    public static final ResetAccessAction INSTANCE = new ResetAccessAction();

    private ResetAccessAction() {
    }

    @Override
    public final void call() {
        CourseDataManager.resetAccess();
    }
}
