package com.galneno.activity;

import org.apache.thrift.TEnum;

/**
 * Error types the session service declares in SQRLException. The numbers are the values sent on
 * the wire, so they must stay fixed; they agree with ErrorCode where both name a failure.
 */
public enum ErrorCode2 implements TEnum {
    GENERIC_FAILURE(100),
    OPERATION_NOT_ALLOWED(101),
    UPDATE_SERVICE_FAILURE(200),
    UPDATE_SERVICE_UNREACHABLE(201),
    LICENSE_SERVER_FAILURE(210),
    LICENSE_SERVER_UNREACHABLE(211),
    LICENSE_SERVER_ACCESSDENIAL(212),
    TRACKING_SERVICE_FAILURE(220),
    TRACKING_SERVICE_UNREACHABLE(221),
    TRACKING_SERVICE_INVALID_COURSE(222),
    APP_LAUNCHER_FAILURE(230),
    APP_LAUNCHER_UNREACHABLE(231),
    VIPER_SERVICE_FAILURE(240),
    VIPER_SERVICE_UNREACHABLE(241),
    ESCHOOL_FAILURE(250),
    ESCHOOL_UNREACHABLE(251),
    USER_NOT_IN_ESCHOOL(252),
    COMMUNITY_FAILURE(260),
    COMMUNITY_UNREACHABLE(261),
    REPORT_SERVICE_FAILURE(270),
    REPORT_SERVICE_UNREACHABLE(271),
    PREFERENCES_NOT_SUPPORTED(300),
    USER_IDENTIFIER_TAKEN(400),
    USER_IDENTIFIER_INVALID(401),
    PASSWORD_INVALID(402),
    INVALID_PRODUCT_IDENTIFIER(500),
    MISSING_REQUIRED_PARAMETER(710),
    BAD_PARAMETERS(711),
    AUTHENTICATION_FAILED(800),
    UNSUPPORTED_CLIENT(801),
    NO_PRODUCT_RIGHTS(802),
    LICENSE_IS_LOCKED(803),
    INSTITUTIONAL_MISMATCH(804),
    SESSION_EXPIRED(805),
    OLD_PROTOCOL_VERSION(900),
    INCONSISTENT_PROTOCOL_VERSION(901),
    CLIENT_DISABLED(902),
    UPDATE_REQUIRED(903);

    private final int value;

    private ErrorCode2(int value) {
        this.value = value;
    }

    /**
     * This returns null for an unlisted value.
     */
    public static ErrorCode2 findByValue(int value) {
        for (ErrorCode2 code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
