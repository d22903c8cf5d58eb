/*
 * RxJava Action0 that, each time it runs, passes the stored name to the stored SessionQueue's
 * cancelById.
 */
package rosetta;

import rx.functions.Action0;

public final class ActionCall implements Action0 {
    public final SessionQueue target;
    public final String name;

    public ActionCall(SessionQueue target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void call() {
        this.target.cancelById(this.name);
    }
}
