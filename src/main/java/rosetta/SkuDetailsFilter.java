/*
 * Stateless singleton predicate that casts each value to SkuDetails and keeps it only when
 * SubscriptionPeriodParser.hasDetails returns true.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

public final class SkuDetailsFilter implements Predicate {
    public static final SkuDetailsFilter INSTANCE = new SkuDetailsFilter();

    private SkuDetailsFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return SubscriptionPeriodParser.hasDetails((SkuDetails) obj);
    }
}
