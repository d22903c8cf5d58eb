/*
 * Deferred body of AuthManager.signInWithProduct. When subscribed, it calls openProduct with the
 * stored product and name, so a NoProductRightsException thrown there surfaces as the Single's
 * error rather than while the chain is being built.
 */
package com.galneno;

import java.util.concurrent.Callable;

import rosetta.StoreProduct;

public final class ProductSignInCallable implements Callable {
    public final AuthManager owner;
    public final StoreProduct request;
    public final String productName;

    public ProductSignInCallable(AuthManager authManager, StoreProduct xw, String str) {
        this.owner = authManager;
        this.request = xw;
        this.productName = str;
    }

    @Override
    public final Object call() throws Exception {
        return this.owner.openProduct(this.request, this.productName);
    }
}
