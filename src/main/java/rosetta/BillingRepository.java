/*
 * Billing data access built on BillingEvents: querySkuDetails emits one list of SKU details for a
 * type and a set of IDs, and queryPurchases streams purchase flow contexts minus the excluded SKU
 * IDs.
 */
package rosetta;

import com.galneno.inappbilling.BillingEvents;
import com.galneno.inappbilling.data.model.SkuDetails;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface BillingRepository extends BillingEvents {
    Single<List<SkuDetails>> querySkuDetails(String skuType,
                                             List<String> skuIds,
                                             String reason,
                                             boolean forceRefresh);

    Observable<BillingFlowContext> queryPurchases(List<String> excludeSkuIds);
}
