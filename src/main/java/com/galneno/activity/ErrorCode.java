/*
 * Maps three error kinds to fixed integer codes for Thrift, where getValue gives each constant's
 * number and findByValue turns a received number back into its constant.
 */
package com.galneno.activity;

import org.apache.thrift.TEnum;

public enum ErrorCode implements TEnum {
    GENERIC_FAILURE(100),
    MISSING_REQUIRED_PARAMETER(710),
    SYSTEM_IS_ON_FIRE(999);

    private final int value;

    private ErrorCode(int value) {
        this.value = value;
    }

    public static ErrorCode findByValue(int value) {
        switch (value) {
            case 100:
                return GENERIC_FAILURE;
            case 710:
                return MISSING_REQUIRED_PARAMETER;
            case 999:
                return SYSTEM_IS_ON_FIRE;
            default:
                // A code outside 100, 710 and 999 yields null rather than an exception, so callers
                // must check for null.
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
