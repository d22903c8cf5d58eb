/*
 * Mutable Gson model of a purchasable product, with extra fields for old price, session and
 * coupon, and constructors that preset itemType to "subs" or "inapp" when built locally.
 */
package com.galneno.inappbilling.data.model;

import com.google.gson.annotations.SerializedName;

public final class SkuDetails {

    /**
     * Built with the four-argument constructor, so EMPTY.itemType is "inapp", not blank.
     */
    public static final SkuDetails EMPTY = new SkuDetails("", "", "", "");

    @SerializedName("productId")
    public String sku;

    @SerializedName("type")
    public String itemType;

    @SerializedName("price")
    public String price;

    @SerializedName("price_amount_micros")
    public long priceAmountMicros;

    @SerializedName("price_currency_code")
    public String priceCurrencyCode;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("subscriptionPeriod")
    public String subscriptionPeriod;

    /**
     * Only the subscription constructor sets these three; every other constructor leaves them
     * null.
     */
    public String oldPrice;
    public String sessionId;
    public String coupon;

    /**
     * Used where fields are filled afterwards, such as by Gson; everything starts null or zero.
     */
    public SkuDetails() {
    }

    public SkuDetails(String sku, String itemType, String price, long priceAmountMicros, String priceCurrencyCode,
                      String title, String description, String subscriptionPeriod) {
        this.sku = sku;
        this.itemType = itemType;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.title = title;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    /**
     * Takes itemType before sku, the reverse of the other constructors.
     */
    public SkuDetails(String itemType, String sku) {
        this.itemType = itemType;
        this.sku = sku;
    }

    /**
     * used to create subscription object
     */
    public SkuDetails(String sku, String price, String oldPrice, String priceCurrencyCode, String sessionId, String coupon, String title, String subscriptionPeriod) {
        // Fixed to "subs"; priceAmountMicros stays 0 and description null, so only price carries
        // the amount.
        this.itemType = "subs";
        this.sku = sku;
        this.price = price;
        this.oldPrice = oldPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.sessionId = sessionId;
        this.title = title;
        this.coupon = coupon;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public SkuDetails(String sku, String price, String title, String description) {
        this.sku = sku;
        this.price = price;
        this.title = title;
        this.description = description;
        // Fixed to "inapp"; priceAmountMicros, priceCurrencyCode and subscriptionPeriod are left
        // unset.
        this.itemType = "inapp";
    }
}
