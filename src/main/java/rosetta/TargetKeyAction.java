/*
 * Adapts a repository and a name into an RxJava Action0 that, when called, deletes the entry of
 * that name from the repository.
 */
package rosetta;

import rx.functions.Action0;

public final class TargetKeyAction implements Action0 {
    public final ResourceRepository target;
    public final String key;

    public TargetKeyAction(ResourceRepository target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void call() {
        target.deleteByName(key);
    }
}
