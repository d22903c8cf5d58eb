/*
 * RxJava Func1 that casts each input to BillingResult and hands it, together with a captured
 * BillingRepository and flag, to Resolver.resolve.
 */
package rosetta;

import com.galneno.inappbilling.BillingResult;

import rx.functions.Func1;

public final class ReceiptMapper implements Func1 {
    public final Resolver resolver;
    public final BillingRepository billingRepository;
    public final Boolean flag;

    public ReceiptMapper(Resolver resolver, BillingRepository billingRepository, Boolean bool) {
        this.resolver = resolver;
        this.billingRepository = billingRepository;
        this.flag = bool;
    }

    @Override
    public final Object call(Object obj) {
        // Input that is not a BillingResult fails the cast before resolve runs.
        return this.resolver.resolve(this.billingRepository, this.flag, (BillingResult) obj);
    }
}
