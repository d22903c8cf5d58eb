/*
 * Stateless shared predicate that keeps the purchases `BillingManager.isPurchased` accepts. The
 * input is cast to `Purchase`, so any other object type throws `ClassCastException`.
 */
package rosetta;

import com.android.billingclient.api.Purchase;

public final class PurchaseFilter implements Predicate {
  public static final PurchaseFilter INSTANCE = new PurchaseFilter();

  private PurchaseFilter() {
  }

  @Override
  public final boolean test(Object obj) {
    return BillingManager.isPurchased((Purchase) obj);
  }
}
