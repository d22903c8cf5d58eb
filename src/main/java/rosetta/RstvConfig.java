/*
 * Immutable holder for an access token, a base URL and a thumbnail UI config, with equals,
 * hashCode and toString covering all three fields. The token may be null; the other two pass a
 * non-null parameter check in the constructor.
 */
package rosetta;

public final class RstvConfig {
    private final String accessToken;
    private final String baseUrl;
    private final ThumbnailUiConfig uiConfig;

    public RstvConfig(String accessToken, String baseUrl, ThumbnailUiConfig uiConfig) {
        // Only baseUrl and uiConfig are checked; hashCode dereferences both without a null test
        // and depends on this.
        Preconditions5.checkNotNullParameter(baseUrl, "baseUrl");
        Preconditions5.checkNotNullParameter(uiConfig, "uiConfig");
        this.accessToken = accessToken;
        this.baseUrl = baseUrl;
        this.uiConfig = uiConfig;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final ThumbnailUiConfig getUiConfig() {
        return uiConfig;
    }

    /**
     * Two configs are equal when all three fields compare equal through areEqual, the same three
     * fields hashCode combines.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RstvConfig)) {
            return false;
        } else {
            RstvConfig config = (RstvConfig)other;
            if (!Preconditions5.areEqual(accessToken, config.accessToken)) {
                return false;
            } else if (!Preconditions5.areEqual(baseUrl, config.baseUrl)) {
                return false;
            } else if (!Preconditions5.areEqual(uiConfig, config.uiConfig)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, and the three hashes then fold with multiplier 31: (h(token) *
        // 31 + h(baseUrl)) * 31 + h(uiConfig).
        String token = accessToken;
        int result;
        if (token == null) {
            result = 0;
        } else {
            result = token.hashCode();
        }

        return ((result * 31 + baseUrl.hashCode()) * 31 + uiConfig.hashCode());
    }

    @Override
    public String toString() {
        return "RstvConfig(accessToken=" + accessToken + ", baseUrl=" + baseUrl + ", uiConfig=" + uiConfig + ")";
    }
}
