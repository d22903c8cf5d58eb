/*
 * Rx action that disposes the billing repository given at construction each time it is called.
 */
package rosetta;

import rx.functions.Action0;

public final class DisposeAction implements Action0 {
    public final BillingRepository subscription;
    
    public DisposeAction(BillingRepository subscription) {
        this.subscription = subscription;
    }
    
    @Override
    public final void call() {
        this.subscription.dispose();
    }
}
