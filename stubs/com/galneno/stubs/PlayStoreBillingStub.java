package com.galneno.stubs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Play Store app's in-app billing service (the binder that Play Billing binds to with
 * com.android.vending.billing.InAppBillingService.BIND), which cannot be had here. It holds no purchase
 * until a test records one (recordPurchase); it answers that billing is supported, lists the purchases
 * recorded for a product type, acknowledges them, and refuses everything else as unavailable. It offers a
 * product (its details, a subscription's for the months its id names, and a buy flow) only after a test's own call (sell); the buy flow's screen then
 * completes that purchase when the test answers it (completeBuyFlow), recording it like any other.
 */
public final class PlayStoreBillingStub extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_SKU_DETAILS = 2;
    private static final int GET_BUY_INTENT = 3;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    private static final int GET_PURCHASES = 4;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int ACKNOWLEDGE_PURCHASE = 902;
    private static final int BILLING_UNAVAILABLE = 3;

    /** Purchase token to the purchase's product type, product and JSON, in the order recorded. */
    private final Map<String, String[]> purchases = new LinkedHashMap<>();
    /** Product offered to the purchase token its buy flow completes under, as a test set it (sell). */
    private final Map<String, String> offered = new LinkedHashMap<>();
    private final Context context;
    /** The product type and product of the buy flow last opened, and its buy screen. */
    private String[] buying;
    private PendingIntent buyScreen;

    public PlayStoreBillingStub(Context context) {
        this.context = context;
    }

    /** Test hook: the store offers sku, and a buy flow for it completes (the user pays) under token. */
    public synchronized void sell(String sku, String token) {
        offered.put(sku, token);
    }

    /** The buy screen of the buy flow last opened (a test hands it on where its host loses it). */
    public synchronized PendingIntent buyScreen() {
        return buyScreen;
    }

    /** Test hook: the store's buy screen of the last buy flow answers paid; the purchase is recorded. */
    public synchronized Intent completeBuyFlow() throws JSONException {
        String token = offered.remove(buying[1]);
        recordPurchase(buying[0], buying[1], token);
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchases.get(token)[2])
                .putExtra("INAPP_DATA_SIGNATURE", "");
    }

    /** Test hook: the store holds a completed purchase of sku (type "subs" or "inapp") under token. */
    public synchronized void recordPurchase(String skuType, String sku, String token) throws JSONException {
        purchases.put(token, new String[]{skuType, sku, new JSONObject().put("orderId", "order-" + token).put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
                .put("acknowledged", false).toString()});
    }

    /**
     * A subscription's period as the store states it (P1Y, P3M): the months its id names as the app reads them
     * (..., months, price identifier: app.esp.3.edlp), a year where it names none.
     */
    private static String period(String sku) {
        String[] segments = sku.split("\\.");
        int months = segments.length > 2 && segments[segments.length - 2].matches("[0-9]+") ? Integer.parseInt(segments[segments.length - 2]) : 12;
        return months % 12 == 0 ? "P" + months / 12 + "Y" : "P" + months + "M";
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        data.readInt(); // the API version
        data.readString(); // the calling package
        if (code == IS_BILLING_SUPPORTED || code == IS_BILLING_SUPPORTED_EXTRA_PARAMS) {
            reply.writeInt(0);
            return true;
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        if (code == GET_PURCHASES || code == GET_PURCHASES_EXTRA_PARAMS) {
            String skuType = data.readString();
            ArrayList<String> skus = new ArrayList<>();
            ArrayList<String> json = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            for (String[] purchase : purchases.values()) {
                if (purchase[0].equals(skuType)) {
                    skus.add(purchase[1]);
                    json.add(purchase[2]);
                    signatures.add("");
                }
            }
            result.putInt("RESPONSE_CODE", 0);
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", json);
            result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        } else if (code == GET_SKU_DETAILS || code == GET_SKU_DETAILS_EXTRA_PARAMS) {
            String skuType = data.readString();
            ArrayList<String> details = new ArrayList<>();
            for (String sku : data.readInt() == 0 ? new ArrayList<String>() : data.readBundle().getStringArrayList("ITEM_ID_LIST")) {
                if (offered.containsKey(sku)) {
                    details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + skuType + "\",\"price\":\"$9.99\","
                            + "\"price_amount_micros\":9990000,\"price_currency_code\":\"USD\",\"title\":\"" + sku + "\""
                            + ("subs".equals(skuType) ? ",\"subscriptionPeriod\":\"" + period(sku) + "\"" : "") + "}");
                }
            }
            result.putInt("RESPONSE_CODE", 0);
            result.putStringArrayList("DETAILS_LIST", details);
        } else if (code == GET_BUY_INTENT || code == GET_BUY_INTENT_EXTRA_PARAMS) {
            String sku = data.readString();
            String skuType = data.readString();
            if (offered.containsKey(sku)) {
                buying = new String[]{skuType, sku};
                buyScreen = PendingIntent.getActivity(context, 0, new Intent("com.android.vending.billing.PURCHASE")
                        .setPackage("com.android.vending").putExtra("sku", sku), PendingIntent.FLAG_IMMUTABLE);
                result.putInt("RESPONSE_CODE", 0);
                result.putParcelable("BUY_INTENT", buyScreen);
            }
        } else if (code == ACKNOWLEDGE_PURCHASE) {
            String[] purchase = purchases.get(data.readString());
            if (purchase != null) {
                purchase[2] = purchase[2].replace("\"acknowledged\":false", "\"acknowledged\":true");
                result.putInt("RESPONSE_CODE", 0);
            }
        }
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }
}
