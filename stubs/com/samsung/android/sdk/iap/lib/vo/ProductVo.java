/*
 * Every getter returns null here; the Samsung SDK fills these fields from the store.
 */
package com.samsung.android.sdk.iap.lib.vo;

/** Stands in for the Samsung IAP SDK's product details. */
public class ProductVo {
    private String itemId;
    private String itemName;
    private Double itemPrice;
    private String itemPriceString;
    private String currencyCode;
    private String itemDesc;
    private String subscriptionDurationUnit;
    private String subscriptionDurationMultiplier;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public String getItemPriceString() {
        return itemPriceString;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getSubscriptionDurationUnit() {
        return subscriptionDurationUnit;
    }

    public String getSubscriptionDurationMultiplier() {
        return subscriptionDurationMultiplier;
    }
}
