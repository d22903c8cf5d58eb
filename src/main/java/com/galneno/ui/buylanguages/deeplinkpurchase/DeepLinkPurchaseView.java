/*
 * Callbacks the presenter uses to toggle the loading indicator and to show an error whose
 * dismissal runs the supplied action.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import com.galneno.SessionView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import rosetta.ValueSupplier2;

public interface DeepLinkPurchaseView extends SessionView {
    void showLoading(boolean show);
    void showError(@NotNull PurchaseError error, @NotNull ValueSupplier2<Unit> dismissAction);
}
