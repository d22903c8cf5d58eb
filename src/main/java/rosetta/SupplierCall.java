/*
 * Holds a PathController and asks it for a new bookmark Completable on each call(), so nothing is
 * created until call() runs.
 */
package rosetta;

import rx.functions.Func0;

/**
 * Specialized wrapper for the {@link PathController#createBookmarkCompletable()} call.
 */
public final class SupplierCall
        implements Func0 {

    public final PathController source;

    public SupplierCall(final PathController source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return source.createBookmarkCompletable();
    }
}
