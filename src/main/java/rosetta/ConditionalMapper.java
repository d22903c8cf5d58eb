/*
 * Rx mapping function that casts each item to BillingRepository and passes it, together with the
 * fixed Boolean flag, to resolver.resolve().
 */
package rosetta;

import rx.functions.Func1;

public final class ConditionalMapper implements Func1 {

    public final Resolver resolver;
    public final Boolean flag;

    public ConditionalMapper(Resolver resolver, Boolean flag) {
        this.resolver = resolver;
        this.flag = flag;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.resolver.resolve(this.flag, (BillingRepository) obj);
    }
}
