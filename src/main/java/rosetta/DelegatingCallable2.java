/*
 * Callable whose call runs the stored BillingManager's queryAllPurchases on the calling thread,
 * returns its result and lets any exception propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DelegatingCallable2 implements Callable {
    public final BillingManager source;

    public DelegatingCallable2(BillingManager billingManager) {
        this.source = billingManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.queryAllPurchases();
    }
}
