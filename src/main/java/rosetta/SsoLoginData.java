/*
 * Immutable Gson model for the SSO login values; most of its fields use short JSON keys.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class SsoLoginData {

    /**
     * One shared instance in which every text field is blank and isSsoProvided is false.
     */
    public static final SsoLoginData EMPTY =
            new SsoLoginData("", "", "", false, "");

    /**
     * Gson reads and writes this field under the key a rather than its Java name. Renaming the
     * field keeps the JSON format, but changing the key does not.
     */
    @SerializedName("a")
    public final String userId;
    @SerializedName("b")
    public final String courseId;
    @SerializedName("c")
    public final String lastName;
    @SerializedName("d")
    public final boolean isSsoProvided;
    @SerializedName("sso_provided_email")
    public final String ssoProvidedEmail;

    public SsoLoginData(String userId,
                        String courseId,
                        String lastName,
                        boolean isSsoProvided,
                        String ssoProvidedEmail) {
        this.userId = userId;
        this.courseId = courseId;
        this.lastName = lastName;
        this.isSsoProvided = isSsoProvided;
        this.ssoProvidedEmail = ssoProvidedEmail;
    }

}
