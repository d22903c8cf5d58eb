/*
 * Defers DatabaseRepository.getAllGuids until call(); the result comes back untyped, and any
 * exception propagates.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DelegateCallable implements Callable {
    public final DatabaseRepository loader;

    public DelegateCallable(DatabaseRepository loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.getAllGuids();
    }
}
