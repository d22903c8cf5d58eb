/*
 * Gson model of a store purchase record; createFromJson parses the JSON and then sets item type
 * and signature from its own arguments.
 */
package com.galneno.inappbilling.data.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class Purchase {

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("packageName")
    public String packageName;

    /**
     * Gson fills sku from the "productId" key, not from a key named sku.
     */
    @SerializedName("productId")
    public String sku;

    @SerializedName("purchaseTime")
    public long purchaseTime;

    @SerializedName("purchaseState")
    public int purchaseState;

    @SerializedName("developerPayload")
    public String developerPayload;

    /**
     * Gson reads either "token" or "purchaseToken" into this field and writes it back as "token".
     */
    @SerializedName(value = "token", alternate = "purchaseToken")
    public String token;

    @SerializedName("autoRenewing")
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
        // If json is null or empty Gson returns null, and the next assignment throws
        // NullPointerException.
        final Purchase purchase = gson.fromJson(json, Purchase.class);

        // These overwrite any itemType or signature values Gson may have read from the JSON.
        purchase.itemType = itemType;
        purchase.signature = signature;

        return purchase;
    }
}
