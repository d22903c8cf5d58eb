package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

/** Stands in for the Samsung IAP SDK's payment callback. */
public interface OnPaymentListener {
    void onPayment(ErrorVo error, PurchaseVo purchase);
}
