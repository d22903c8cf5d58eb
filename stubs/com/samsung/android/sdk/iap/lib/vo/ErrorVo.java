package com.samsung.android.sdk.iap.lib.vo;

/** Stands in for the Samsung IAP SDK's result code of a call; 0 is success. */
public class ErrorVo {
    private int errorCode;
    private String errorString = "";
    private boolean showDialog;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setError(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }
}
