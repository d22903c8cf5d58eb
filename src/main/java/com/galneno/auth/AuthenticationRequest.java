/*
 * Immutable description of one authentication attempt, passed to the activity as a parcel. The
 * fields travel as a five-string array, written and read in the same slot order: the environment
 * as its id, the flag as "1" or a non-"1" value, and the type as null for SSO or a marker for
 * MAIN.
 */
package com.galneno.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationRequest implements Parcelable {
    public static final Creator<AuthenticationRequest> CREATOR = new Creator<AuthenticationRequest>() {
        @Override
        public AuthenticationRequest createFromParcel(final Parcel source) {
            return new AuthenticationRequest(source);
        }

        @Override
        public AuthenticationRequest[] newArray(final int size) {
            return new AuthenticationRequest[size];
        }
    };
    public final AuthenticationEnvironment environment;
    public final String ssoCode;
    public final boolean clearCookies;
    public final String appId;
    public final AuthenticationType authenticationType;

    protected AuthenticationRequest(final Parcel source) {
        // The array length must match the five slots the writer uses.
        final String[] strArr = new String[5];
        source.readStringArray(strArr);
        // An unknown or null id gives a null environment.
        this.environment = AuthenticationEnvironment.getAuthenticationEnvironment(strArr[0]);
        this.ssoCode = strArr[1];
        // Example: "1" gives true; any other value, or null, gives false.
        this.clearCookies = strArr[2] != null && strArr[2].equalsIgnoreCase("1");
        this.appId = strArr[3];
        // Only nullness matters here: any non-null value, such as the "main" marker, reads back as
        // MAIN.
        if (strArr[4] == null) {
            this.authenticationType = AuthenticationType.AUTH_TYPE_SSO;
        } else {
            this.authenticationType = AuthenticationType.AUTH_TYPE_MAIN;
        }
    }

    public AuthenticationRequest(final AuthenticationEnvironment environment, final String ssoCode, final boolean clearCookies, final String appId, final AuthenticationType type) {
        this.environment = environment;
        this.ssoCode = ssoCode;
        this.clearCookies = clearCookies;
        this.appId = appId;
        this.authenticationType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AuthenticationRequest{" +
                "authenticationEnvironment=" + environment +
                ", ssoCode='" + ssoCode + '\'' +
                ", clearCookies=" + clearCookies +
                ", appId='" + appId + '\'' +
                ", authenticationType=" + authenticationType +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final String[] strArr = new String[5];
        strArr[0] = this.environment.environmentId;
        strArr[1] = this.ssoCode;
        strArr[2] = this.clearCookies ? "1" : "";
        strArr[3] = this.appId;
        // A null authenticationType is not SSO, so it is written as "main" and reads back as MAIN.
        strArr[4] = this.authenticationType == AuthenticationType.AUTH_TYPE_SSO ? null : "main";
        dest.writeStringArray(strArr);
    }
}
