package com.galneno.analytics;

import java.util.Map;

import rosetta.EmptyMaps;
import rosetta.Preconditions5;

/**
 * Resolves codes against a fixed table keyed by ErrorCode2 values. A missing entry never comes
 * back as null from the lookup path: getErrorName builds a fallback string instead.
 */
public final class SqrlErrorMessageResolver implements ErrorMessageResolver {
    /**
     * Keys are the int values of the ErrorCode2 constants, and the table is built once per
     * instance. A new code needs a new pair here; any code left out falls through to the fallback
     * in getErrorName.
     */
    private final Map<Integer, String> messages = EmptyMaps.mapOf(kotlin.p.a(com.galneno.activity.ErrorCode2.GENERIC_FAILURE.getValue(), "Generic Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.OPERATION_NOT_ALLOWED.getValue(), "Operation Not Allowed"), kotlin.p.a(com.galneno.activity.ErrorCode2.UPDATE_SERVICE_FAILURE.getValue(), "Update Service Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.UPDATE_SERVICE_UNREACHABLE.getValue(), "Update Service Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.LICENSE_SERVER_FAILURE.getValue(), "License Server Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.LICENSE_SERVER_UNREACHABLE.getValue(), "License Server Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.LICENSE_SERVER_ACCESSDENIAL.getValue(), "License Server Access Denial"), kotlin.p.a(com.galneno.activity.ErrorCode2.TRACKING_SERVICE_FAILURE.getValue(), "Tracking Service Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.TRACKING_SERVICE_UNREACHABLE.getValue(), "Tracking Service Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.TRACKING_SERVICE_INVALID_COURSE.getValue(), "Tracking Service Invalid Course"), kotlin.p.a(com.galneno.activity.ErrorCode2.APP_LAUNCHER_FAILURE.getValue(), "App Launcher Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.APP_LAUNCHER_UNREACHABLE.getValue(), "App Launcher Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.VIPER_SERVICE_FAILURE.getValue(), "Viper Service Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.VIPER_SERVICE_UNREACHABLE.getValue(), "Viper Service Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.ESCHOOL_FAILURE.getValue(), "E-school Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.ESCHOOL_UNREACHABLE.getValue(), "E-school Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.USER_NOT_IN_ESCHOOL.getValue(), "User Not In E-school"), kotlin.p.a(com.galneno.activity.ErrorCode2.COMMUNITY_FAILURE.getValue(), "Community Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.COMMUNITY_UNREACHABLE.getValue(), "Community Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.REPORT_SERVICE_FAILURE.getValue(), "Report Service Failure"), kotlin.p.a(com.galneno.activity.ErrorCode2.REPORT_SERVICE_UNREACHABLE.getValue(), "Report Service Unreachable"), kotlin.p.a(com.galneno.activity.ErrorCode2.PREFERENCES_NOT_SUPPORTED.getValue(), "Preferences Not Supported"), kotlin.p.a(com.galneno.activity.ErrorCode2.USER_IDENTIFIER_TAKEN.getValue(), "User Identifier Taken"), kotlin.p.a(com.galneno.activity.ErrorCode2.USER_IDENTIFIER_INVALID.getValue(), "User Identifier Invalid"), kotlin.p.a(com.galneno.activity.ErrorCode2.PASSWORD_INVALID.getValue(), "Password Invalid"), kotlin.p.a(com.galneno.activity.ErrorCode2.INVALID_PRODUCT_IDENTIFIER.getValue(), "Invalid Product Identifier"), kotlin.p.a(com.galneno.activity.ErrorCode2.MISSING_REQUIRED_PARAMETER.getValue(), "Missing Required Parameter"), kotlin.p.a(com.galneno.activity.ErrorCode2.BAD_PARAMETERS.getValue(), "Bad Parameters"), kotlin.p.a(com.galneno.activity.ErrorCode2.AUTHENTICATION_FAILED.getValue(), "Authentication Failed"), kotlin.p.a(com.galneno.activity.ErrorCode2.UNSUPPORTED_CLIENT.getValue(), "Unsupported Client"), kotlin.p.a(com.galneno.activity.ErrorCode2.NO_PRODUCT_RIGHTS.getValue(), "No Product Rights"), kotlin.p.a(com.galneno.activity.ErrorCode2.LICENSE_IS_LOCKED.getValue(), "License Is Locked"), kotlin.p.a(com.galneno.activity.ErrorCode2.INSTITUTIONAL_MISMATCH.getValue(), "Institutional Mismatch"), kotlin.p.a(com.galneno.activity.ErrorCode2.SESSION_EXPIRED.getValue(), "Session Expired"), kotlin.p.a(com.galneno.activity.ErrorCode2.OLD_PROTOCOL_VERSION.getValue(), "Old Protocol Version"), kotlin.p.a(com.galneno.activity.ErrorCode2.INCONSISTENT_PROTOCOL_VERSION.getValue(), "Inconsistent Protocol Version"), kotlin.p.a(com.galneno.activity.ErrorCode2.CLIENT_DISABLED.getValue(), "Client Disabled"), kotlin.p.a(com.galneno.activity.ErrorCode2.UPDATE_REQUIRED.getValue(), "Update Required"));

    @Override // com.galneno.analytics.ErrorMessageResolver
    public String getErrorName(int i) {
        String str = this.messages.get(i);
        return str != null ? str : Preconditions5.concat("Name not found for error code: ", Integer.valueOf(i));
    }
}
