package com.samsung.android.sdk.iap.lib.vo;

/** Stands in for the Samsung IAP SDK's completed payment. */
public class PurchaseVo extends OwnedProductVo {
}
