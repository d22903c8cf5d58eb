/*
 * Gson-mapped snapshot holding course requests, string headers, session configs and SSO login
 * data. The JSON keys are the single letters a to d, in constructor parameter order, so renaming a
 * Java field leaves the format unchanged. EMPTY is one shared instance built from immutable empty
 * collections and SsoLoginData.EMPTY.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigSnapshot2 {
    public static final ConfigSnapshot2 EMPTY = new ConfigSnapshot2(Collections.emptyList(), Collections.emptyMap(), Collections.emptyList(), SsoLoginData.EMPTY);
    @SerializedName("c")
    public final List<SessionConfig> entries;
    @SerializedName("b")
    public final Map<String, String> headers;
    @SerializedName("a")
    public final List<CourseRequest> sections;
    @SerializedName("d")
    public final SsoLoginData status;

    public ConfigSnapshot2(List<CourseRequest> sections, Map<String, String> headers, List<SessionConfig> entries, SsoLoginData status) {
        this.sections = sections;
        this.headers = headers;
        this.entries = entries;
        this.status = status;
    }
}
