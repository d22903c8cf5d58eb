/*
 * Exposes a BillingManager as a Func0 whose call returns startListening's result.
 */
package rosetta;

import rx.functions.Func0;

public final class ResultCallFunc implements Func0 {
    public final BillingManager source;

    public ResultCallFunc(final BillingManager source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.startListening();
    }
}
