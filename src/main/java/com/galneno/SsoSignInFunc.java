/*
 * Flat-map step of auto sign-in. It maps the StoreProduct from the SSO token fetch to
 * AuthManager.ssoSignInWithProduct, which opens that product using the request bundle's
 * description as its name.
 */
package com.galneno;

import rosetta.StoreProduct;
import rosetta.TextBundle2;

import rx.functions.Func1;

public final class SsoSignInFunc implements Func1 {
    public final AuthManager owner;
    public final TextBundle2 request;

    public SsoSignInFunc(AuthManager authManager, TextBundle2 zw) {
        this.owner = authManager;
        this.request = zw;
    }

    @Override
    public final Object call(Object obj) {
        return this.owner.ssoSignInWithProduct(this.request, (StoreProduct) obj);
    }
}
