package rosetta;

import com.android.billingclient.api.Purchase;

/**
 * Holds no state, so the single shared instance serves every caller.
 */
public final class PurchaseFilter implements di {
  public static final PurchaseFilter INSTANCE = new PurchaseFilter();

  private PurchaseFilter() {
  }

  @Override
  public final boolean a(Object obj) {
    // Only Purchase objects are accepted; any other type throws ClassCastException.
    return BillingManager.acceptsPurchase((Purchase) obj);
  }
}
