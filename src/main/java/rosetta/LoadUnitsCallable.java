/*
 * Defers repository.loadUnits for the request fixed at construction until call runs; each call
 * loads again and any exception passes to the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadUnitsCallable implements Callable {

    public final ContentRepository2 repository;

    public final StringPair5 request;

    @Override
    public final Object call() throws Exception {
        return this.repository.loadUnits(this.request);
    }

    public LoadUnitsCallable(ContentRepository2 repository, StringPair5 request) {
        super();
        this.repository = repository;
        this.request = request;
    }
}
