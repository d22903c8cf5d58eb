/*
 * Immutable pair of a response code and message describing a billing outcome, with shared
 * constants, factories and predicates that read only the code.
 */
package com.galneno.inappbilling;

public final class BillingResult {

    /**
     * Four constants share code 0, so isSuccess is true for each of them.
     */
    public static final BillingResult SUCCESS = create(0, "Success");
    public static final BillingResult INVENTORY_REFRESH_SUCCESS = create(0, "Inventory refresh successful.");
    public static final BillingResult SETUP_SUCCESS = create(0, "Setup successful.");
    public static final BillingResult SKU_DETAILS_LOADED = create(0, "Sku details loaded.");
    public static final BillingResult USER_CANCELED = create(-1005, "User canceled.");
    public static final BillingResult NULL_PURCHASE_DATA = create(-1008,
            "IAB returned null purchaseData or dataSignature");
    public static final BillingResult BILLING_UNAVAILABLE = create(3, "Billing service unavailable on device.");
    public static final BillingResult PURCHASE_PENDING = create(9, "Purchase is pending.");
    public static final BillingResult UNKNOWN_ERROR = create(6, "Unknown error.");

    /**
     * Predicates go by this code; equals is not overridden, so two results with the same code are
     * equal only if they are the same object.
     */
    public final int responseCode;
    public final String message;

    public static BillingResult create(int responseCode, String message) {
        return new BillingResult(responseCode, message);
    }

    /**
     * Every purchase error shares one message and differs only by code; for example
     * createPurchaseError(7) gives a result whose isItemAlreadyOwned is true and isSuccess false.
     */
    public static BillingResult createPurchaseError(int responseCode) {
        return create(responseCode, "Problem purchasing item.");
    }

    private BillingResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    /**
     * No constant carries code 7, so this is true only for results built with create or
     * createPurchaseError.
     */
    public boolean isItemAlreadyOwned() {
        return responseCode == 7;
    }

    public boolean isSuccess() {
        return responseCode == 0;
    }
}
