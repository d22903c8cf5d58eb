package rosetta;

import rx.functions.Action0;

/**
 * Action0 that calls dismiss on the stored handler each time it is invoked.
 */
public final class ActionDelegate2 implements Action0 {
    public final DismissHandler target;

    public ActionDelegate2(DismissHandler dismissHandler) {
        this.target = dismissHandler;
    }

    @Override
    public final void call() {
        target.dismiss();
    }
}
