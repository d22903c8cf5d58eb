package com.galneno.inappbilling.data.model;

import com.google.gson.Gson;

import rosetta.LocalizedString;

/**
 * Filled by Gson in createFromJson; itemType and signature carry no annotation and are set
 * afterwards.
 */
public final class Purchase {

    @LocalizedString("orderId")
    public String orderId;

    @LocalizedString("packageName")
    public String packageName;

    @LocalizedString("productId")
    public String sku;

    @LocalizedString("purchaseTime")
    public long purchaseTime;

    @LocalizedString("purchaseState")
    public int purchaseState;

    @LocalizedString("developerPayload")
    public String developerPayload;

    @LocalizedString(value = "token", alternate = "purchaseToken")
    public String token;

    @LocalizedString("autoRenewing")
    public boolean isAutoRenewing;

    public String itemType;
    public String signature;

    public Purchase() {
    }

    public Purchase(String sku, String itemType) {
        this.sku = sku;
        this.itemType = itemType;
    }

    public static Purchase createFromJson(Gson gson, String json, String itemType, String signature) {
        // Gson returns null for a null or empty json string, and the next line then throws
        // NullPointerException.
        final Purchase purchase = gson.fromJson(json, Purchase.class);

        // Overwrites any value Gson may have read for these two fields.
        purchase.itemType = itemType;
        purchase.signature = signature;

        return purchase;
    }
}
