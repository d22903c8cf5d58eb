package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import rosetta.OwnedProductFlow;

import java.util.ArrayList;

/**
 * Stands in for the Samsung IAP SDK's IapHelper (no registry serves the SDK, and no Samsung store can
 * be reached). It answers as a store where this user owns nothing: no products, an empty owned list,
 * and every payment refused, so nothing is ever paid.
 */
public final class IapHelper {
    /** The SDK's code for a payment the store did not complete. */
    public static final int IAP_ERROR_PAYMENT_NOT_COMPLETED = -1003;
    private static IapHelper instance;

    private HelperDefine.OperationMode operationMode = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    private IapHelper() {
    }

    public static synchronized IapHelper getInstance(Context context) {
        if (instance == null) {
            instance = new IapHelper();
        }
        return instance;
    }

    public void setOperationMode(HelperDefine.OperationMode mode) {
        this.operationMode = mode;
    }

    public void getProductsDetails(String productIds, OnGetProductsDetailsListener listener) {
        listener.onGetProducts(new ErrorVo(), new ArrayList<>());
    }

    public void getOwnedList(String productType, OnGetOwnedListListener listener) {
        listener.onGetOwnedProducts(new ErrorVo(), new ArrayList<>());
    }

    /**
     * The owned-list request of the SDK's owned-product service (obfuscated `s` in the SDK): as getOwnedList, this
     * user owns nothing, so the flow finishes with an empty list and no error.
     */
    public boolean s(OwnedProductFlow flow, String groupId, boolean showErrorDialog) {
        flow.setOwnedProducts(new ArrayList<OwnedProductVo>());
        flow.finish();
        return true;
    }

    public boolean startPayment(String itemId, String passThroughParam, OnPaymentListener listener) {
        ErrorVo error = new ErrorVo();
        error.setError(IAP_ERROR_PAYMENT_NOT_COMPLETED, "Payment not completed.");
        listener.onPayment(error, null);
        return true;
    }
}
