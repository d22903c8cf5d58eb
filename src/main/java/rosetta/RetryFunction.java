/*
 * Rx Func1 that casts the emitted value to Boolean and passes it, with the repository and
 * throwable captured at construction, to BaseBillingRepository.access$4000, returning that call's
 * result.
 */
package rosetta;

import rx.functions.Func1;

public final class RetryFunction implements Func1 {

    @Override
    public final Object call(Object result) {
        return BaseBillingRepository.access$4000(this.billingRepository, this.throwable, (Boolean) result);
    }

    public RetryFunction(BillingRepository billingRepository, Throwable throwable) {
        this.billingRepository = billingRepository;
        this.throwable = throwable;
    }

    public final BillingRepository billingRepository;
    public final Throwable throwable;
}
