/*
 * Immutable ServiceConfig value that is built through the nested Builder, since its constructor is
 * private. The field names differ from the accessors they back: getMessage returns uri, getAppId
 * returns fid, getApiKey returns refreshToken and getSettings returns authToken. equals and
 * hashCode both cover all five values.
 */
package rosetta;

final class InstallationResponse extends ServiceConfig {
    private final String uri;
    private final String fid;
    private final String refreshToken;
    private final AbstractTokenResult authToken;
    /**
     * Every field, including this status, may be null because the Builder sets nothing by default.
     */
    private final ServiceConfig.Status2 responseCode;

    @Override
    public AbstractTokenResult getSettings() {
        return this.authToken;
    }

    @Override
    public String getAppId() {
        return this.fid;
    }

    @Override
    public String getApiKey() {
        return this.refreshToken;
    }

    @Override
    public ServiceConfig.Status2 getStatus() {
        return this.responseCode;
    }

    private InstallationResponse(String uri, String fid, String refreshToken, AbstractTokenResult authToken,
          ServiceConfig.Status2 responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * Accepts any ServiceConfig, not only this class, and compares each field null-safely with the
     * other object's accessor. A different implementation returning the same five values therefore
     * counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ServiceConfig)) {
            return false;
        } else {
            ServiceConfig other = (ServiceConfig)o;
            // The comparisons go through the other object's getters, so they must follow the same
            // field-to-accessor mapping as the getters above.
            if ((this.uri == null ? other.getMessage() == null : this.uri.equals(other.getMessage()))
                && (this.fid == null ? other.getAppId() == null : this.fid.equals(other.getAppId()))
                && (this.refreshToken == null ? other.getApiKey() == null : this.refreshToken.equals(other.getApiKey()))
                && (this.authToken == null ? other.getSettings() == null : this.authToken.equals(other.getSettings()))) {
                return this.responseCode == null ? other.getStatus() == null : this.responseCode.equals(other.getStatus());
            } else {
                return false;
            }
        }
    }

    @Override
    public String getMessage() {
        return this.uri;
    }

    /**
     * Starts by XORing the uri hash with 1000003 and multiplies by 1000003 between fields; the
     * last field is XORed in without a final multiply. A null field contributes 0, and the field
     * order matches equals.
     */
    @Override
    public int hashCode() {
        int uriHash = this.uri == null ? 0 : this.uri.hashCode();
        int result = (uriHash ^ 1000003) * 1000003;
        int fieldHash = this.fid == null ? 0 : this.fid.hashCode();
        result = (result ^ fieldHash) * 1000003;
        fieldHash = this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        result = (result ^ fieldHash) * 1000003;
        fieldHash = this.authToken == null ? 0 : this.authToken.hashCode();
        result = (result ^ fieldHash) * 1000003;
        fieldHash = this.responseCode == null ? 0 : this.responseCode.hashCode();
        result ^= fieldHash;
        return result;
    }

    /**
     * Prints the field names uri, fid, refreshToken, authToken and responseCode rather than the
     * accessor names.
     */
    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    /**
     * Mutable collector for the five values; each setter overwrites its field and returns this for
     * chaining. build does no checks, so any value never set becomes null.
     */
    static final class Builder extends ServiceConfig.Builder {
        private String uri;
        private String fid;
        private String refreshToken;
        private AbstractTokenResult authToken;
        private ServiceConfig.Status2 responseCode;

        Builder() {
        }

        @Override
        public ServiceConfig.Builder setMessage(String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public ServiceConfig.Builder setAppId(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public ServiceConfig.Builder setApiKey(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public ServiceConfig.Builder setSettings(AbstractTokenResult authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public ServiceConfig.Builder setStatus(ServiceConfig.Status2 responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so the builder can be changed
         * and built again without affecting earlier results.
         */
        @Override
        public ServiceConfig build() {
            return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }
    }
}
