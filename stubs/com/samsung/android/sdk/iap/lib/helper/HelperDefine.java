package com.samsung.android.sdk.iap.lib.helper;

/**
 * Stands in for the Samsung IAP SDK's HelperDefine (no registry serves the SDK): the operation modes.
 */
public final class HelperDefine {
    public enum OperationMode {
        OPERATION_MODE_PRODUCTION,
        OPERATION_MODE_TEST,
        OPERATION_MODE_TEST_FAILURE
    }

    private HelperDefine() {
    }
}
