/*
 * Immutable holder for a web service name, base URL, access key and user id, which Gson reads from
 * JSON keys "a", "b", "c" and "d".
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class SessionConfig {
    /**
     * Shared instance with all four fields set to empty strings.
     */
    public static final SessionConfig EMPTY = new SessionConfig("", "", "", "");
    @SerializedName("d")
    public final String userId;
    @SerializedName("b")
    public final String webServiceBaseUrl;
    @SerializedName("c")
    public final String webServiceAccessKey;
    @SerializedName("a")
    public final String webServiceName;

    public SessionConfig(String webServiceName, String webServiceBaseUrl, String webServiceAccessKey, String userId) {
        this.webServiceName = webServiceName;
        this.webServiceBaseUrl = webServiceBaseUrl;
        this.webServiceAccessKey = webServiceAccessKey;
        this.userId = userId;
    }
}
