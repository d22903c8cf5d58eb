/*
 * Billing view model contract that also keeps the most recent PurchaseError, which may be null.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rosetta.BillingView;

public interface DeepLinkPurchaseViewModel extends BillingView {
    void setError(@NotNull PurchaseError purchaseError);

    @Nullable
    PurchaseError getError();
}
