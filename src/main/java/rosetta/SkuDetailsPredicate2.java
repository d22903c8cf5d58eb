/*
 * Predicate that casts each item to SkuDetails and returns the owner's hasPeriod result for it,
 * using the index stored at construction.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

public final class SkuDetailsPredicate2 implements Predicate {
    public final int index;
    public final SubscriptionPeriodParser owner;

    public SkuDetailsPredicate2(SubscriptionPeriodParser subscriptionPeriodParser, int i) {
        this.owner = subscriptionPeriodParser;
        this.index = i;
    }

    @Override
    public final boolean test(Object obj) {
        return this.owner.hasPeriod(this.index, (SkuDetails) obj);
    }
}
