/*
 * Immutable value of five strings describing a purchase to verify, compared field by field so it
 * can serve as a map key or be matched against EMPTY.
 */
package com.galneno.inappbilling.data.model;

import java.util.Objects;

public final class VerifyPurchaseData {

    public static final VerifyPurchaseData EMPTY = new VerifyPurchaseData("", "", "", "", "");

    public final String purchaseToken;

    public final String productId;

    public final String action;

    public final String language;

    public final String subscriptionPeriod;

    public VerifyPurchaseData(String purchaseToken, String productId,
                              String action, String language,
                              String subscriptionPeriod) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.action = action;
        this.language = language;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // A null or an object of a different class is never equal.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        final VerifyPurchaseData that = (VerifyPurchaseData) obj;

        // Objects.equals treats two null fields as equal, so an all-null instance equals another
        // all-null one but not EMPTY, whose fields are empty strings.
        return Objects.equals(this.purchaseToken, that.purchaseToken) &&
                Objects.equals(this.productId, that.productId) &&
                Objects.equals(this.action, that.action) &&
                Objects.equals(this.language, that.language) &&
                Objects.equals(this.subscriptionPeriod, that.subscriptionPeriod);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal instances always share a hash code.
        return Objects.hash(purchaseToken, productId, action, language, subscriptionPeriod);
    }
}
