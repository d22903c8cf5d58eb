/*
 * Adapts a BillingFlowMapper to an RxJava Func1, casting each input to BillingFlowContext before
 * mapping it.
 */
package rosetta;

import rx.functions.Func1;

public final class MappingFunction implements Func1 {

    public final BillingFlowMapper delegate;

    public MappingFunction(BillingFlowMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call(Object billingFlowContext) {
        return delegate.map((BillingFlowContext) billingFlowContext);
    }
}
