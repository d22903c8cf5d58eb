/*
 * Rx mapping step that casts each incoming item to BillingFlowContext and returns the stored
 * interactor's getSubscriptionStatus result for it.
 */
package rosetta;

import rx.functions.Func1;

public final class GroupingFunc implements Func1 {
    public final SkuDetailsInteractor translator;

    public GroupingFunc(SkuDetailsInteractor getBillingSubscriptionStatusInteractor) {
        this.translator = getBillingSubscriptionStatusInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return this.translator.getSubscriptionStatus((BillingFlowContext) obj);
    }
}
