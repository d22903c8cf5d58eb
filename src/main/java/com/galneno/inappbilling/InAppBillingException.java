/*
 * Checked exception carrying a BillingResult whose message becomes the exception message; the two
 * shorter constructors chain down to the last one.
 */
package com.galneno.inappbilling;

public final class InAppBillingException extends Exception {

    public final BillingResult billingResult;

    public InAppBillingException(int responseCode, String message) {
        this(BillingResult.create(responseCode, message));
    }

    public InAppBillingException(BillingResult billingResult) {
        this(billingResult, null);
    }

    public InAppBillingException(BillingResult billingResult, Exception cause) {
        // A null billingResult throws NullPointerException here, before the field is set.
        super(billingResult.message, cause);

        this.billingResult = billingResult;
    }
}
