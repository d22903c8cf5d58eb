package com.samsung.android.sdk.iap.lib.vo;

/** Stands in for the Samsung IAP SDK's owned product. */
public class OwnedProductVo extends ProductVo {
    private String purchaseDate;
    private String purchaseId;
    private String paymentId;

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
