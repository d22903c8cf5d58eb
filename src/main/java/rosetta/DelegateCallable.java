package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers getAllGuids until call runs, on whichever thread invokes it.
 */
public final class DelegateCallable implements Callable {
    public final GuidStore loader;

    public DelegateCallable(GuidStore loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.getAllGuids();
    }
}
