/*
 * Stateless singleton predicate that casts each item to SkuDetails and defers to
 * SubscriptionPeriodParser.hasDetails.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

public final class SkuDetailsPredicate implements Predicate {

    public static final SkuDetailsPredicate INSTANCE = new SkuDetailsPredicate();

    private SkuDetailsPredicate() { }

    @Override
    public final boolean test(Object obj) {
        return SubscriptionPeriodParser.hasDetails((SkuDetails) obj);
    }
}
