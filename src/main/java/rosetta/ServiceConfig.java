/*
 * AutoValue value type holding settings, app id, API key, status and message, built through its
 * nested Builder. builder() returns an InstallationResponse.Builder, so that class supplies the
 * concrete builder behind build(). Status2 separates a usable result, OK, from BAD_CONFIG.
 */
package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceConfig {

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract ServiceConfig build();

        public abstract Builder setSettings(AbstractTokenResult settings);

        public abstract Builder setAppId(String appId);

        public abstract Builder setApiKey(String apiKey);

        public abstract Builder setStatus(Status2 status);

        public abstract Builder setMessage(String message);
    }

    public enum Status2 {
        OK,
        BAD_CONFIG
    }

    public static Builder builder() {
        return new InstallationResponse.Builder();
    }

    public abstract AbstractTokenResult getSettings();

    public abstract String getAppId();

    public abstract String getApiKey();

    public abstract Status2 getStatus();

    public abstract String getMessage();
}
