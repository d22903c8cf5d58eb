/*
 * Mutable result that the SSO view fills through setters and the activity returns in its result
 * intent. It is written to a parcel as five strings in the order ssoCode, token, email, userId and
 * environment id, which differs from the field order, and it is read back in that same order. Any
 * field that was never set stays null and comes back from the round trip as null.
 */
package com.galneno.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationResponse implements Parcelable {
    public static final Creator<AuthenticationResponse> CREATOR = new Creator<AuthenticationResponse>() {
        @Override
        public AuthenticationResponse createFromParcel(final Parcel source) {
            return new AuthenticationResponse(source);
        }

        @Override
        public AuthenticationResponse[] newArray(final int size) {
            return new AuthenticationResponse[size];
        }
    };

    private String ssoCode;
    private String email;
    private String token;
    private String userId;
    private AuthenticationEnvironment environment;

    /**
     * The SSO view creates one empty instance and sets its fields as the flow goes on.
     */
    public AuthenticationResponse() {
    }

    protected AuthenticationResponse(final Parcel source) {
        final String[] strArr = new String[5];
        // Slots must be read in the writer's order: token is slot 1 and email is slot 2.
        source.readStringArray(strArr);
        this.ssoCode = strArr[0];
        this.token = strArr[1];
        this.email = strArr[2];
        this.userId = strArr[3];
        // A null or unknown id gives a null environment, which matches the null the writer stores.
        this.environment = AuthenticationEnvironment.getAuthenticationEnvironment(strArr[4]);
    }

    public AuthenticationEnvironment getEnvironment() {
        return this.environment;
    }

    public String getEmail() {
        return this.email;
    }

    public String getSsoCode() {
        return this.ssoCode;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setEnvironment(final AuthenticationEnvironment environment) {
        this.environment = environment;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setSsoCode(final String ssoCode) {
        this.ssoCode = ssoCode;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AuthenticationResponse{" +
                "ssoCode='" + this.ssoCode + '\'' +
                ", email='" + this.email + '\'' +
                ", token='" + this.token + '\'' +
                ", userId='" + this.userId + '\'' +
                ", authenticationEnvironment=" + this.environment +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final String[] strArr = new String[5];
        strArr[0] = this.ssoCode;
        strArr[1] = this.token;
        strArr[2] = this.email;
        strArr[3] = this.userId;
        // The environment is the only field that needs a null check, because it is written as its
        // id rather than as itself.
        strArr[4] = this.environment == null ? null : this.environment.environmentId;
        dest.writeStringArray(strArr);
    }
}
