package com.galneno.stubs;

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
 * recorded for a product type, acknowledges them, and refuses everything else (product details, buying)
 * as unavailable, so nothing can be bought through it.
 */
public final class PlayStoreBillingStub extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_PURCHASES = 4;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int ACKNOWLEDGE_PURCHASE = 902;
    private static final int BILLING_UNAVAILABLE = 3;

    /** Purchase token to the purchase's product type, product and JSON, in the order recorded. */
    private final Map<String, String[]> purchases = new LinkedHashMap<>();

    /** Test hook: the store holds a completed purchase of sku (type "subs" or "inapp") under token. */
    public synchronized void recordPurchase(String skuType, String sku, String token) throws JSONException {
        purchases.put(token, new String[]{skuType, sku, new JSONObject().put("orderId", "order-" + token).put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
                .put("acknowledged", false).toString()});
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
