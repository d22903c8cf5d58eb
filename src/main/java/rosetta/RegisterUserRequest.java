/*
 * Immutable request body for user registration. Gson writes each public field under the key named
 * in its SerializedName annotation, for example firstName as first_name and desiredL2Language as
 * desired_l2_language.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class RegisterUserRequest {
    @SerializedName("email")
    public final String email;
    @SerializedName("password")
    public final String password;
    @SerializedName("first_name")
    public final String firstName;
    @SerializedName("country_code")
    public final String countryCode;
    @SerializedName("locale")
    public final String locale;
    @SerializedName("guid")
    public final String guid;
    @SerializedName("allow_marketing")
    public final boolean allowMarketing;
    @SerializedName("experience_id")
    public final String experienceId;
    @SerializedName("desired_l2_language")
    public final String desiredL2Language;

    /**
     * Stores the arguments exactly as given, with no validation or trimming, so callers must pass
     * them already in the form the server expects.
     */
    public RegisterUserRequest(String email, String password, String firstName, String countryCode, String locale,
                               String guid, boolean allowMarketing, String experienceId, String desiredL2Language) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.countryCode = countryCode;
        this.locale = locale;
        this.guid = guid;
        this.allowMarketing = allowMarketing;
        this.experienceId = experienceId;
        this.desiredL2Language = desiredL2Language;
    }
}
