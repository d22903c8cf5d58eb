/*
 * Immutable result holding a token, its expiration timestamp and a response code, built through
 * TokenResultBuilder. The builder keeps the timestamp boxed so that build can tell an unset value
 * from zero and refuse to build without it. Token and response code may stay null. equals and
 * hashCode cover all three fields, and equals accepts any AbstractTokenResult through its getters.
 */
package rosetta;

final class TokenResult extends AbstractTokenResult {
    private final ResponseCode responseCode;
    private final String token;
    private final long tokenExpirationTimestamp;

    static final class TokenResultBuilder extends Builder {
        private ResponseCode responseCode;
        private String token;
        /**
         * Boxed so that null means never set, which build rejects.
         */
        private Long tokenExpirationTimestamp;

        @Override
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public Builder setTokenExpirationTimestamp(long expirationTimestamp) {
            this.tokenExpirationTimestamp = Long.valueOf(expirationTimestamp);
            return this;
        }

        @Override
        public Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public AbstractTokenResult build() {
            // Collects the names of unset required fields; only the timestamp is checked, so token
            // and responseCode may be null.
            String missing = "";
            if (this.tokenExpirationTimestamp == null) {
                missing = missing + " tokenExpirationTimestamp";
            }
            if (missing.isEmpty()) {
                return new TokenResult(this.token, this.tokenExpirationTimestamp.longValue(), this.responseCode);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    public ResponseCode getResponseCode() {
        return this.responseCode;
    }

    public String getToken() {
        return this.token;
    }

    public long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    /**
     * Private, so instances come only from the builder.
     */
    private TokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Equality extends to any AbstractTokenResult and compares through its getters, so two
        // implementations holding the same values are equal; a null token or response code matches
        // only null.
        if (obj instanceof AbstractTokenResult) {
            AbstractTokenResult other = (AbstractTokenResult) obj;
            String ownToken = this.token;
            if ((ownToken != null ? ownToken.equals(other.getToken()) : other.getToken() == null) && this.tokenExpirationTimestamp == other.getTokenExpirationTimestamp()) {
                ResponseCode code = this.responseCode;
                if (code == null) {
                    if (other.getResponseCode() != null) {
                        result = false;
                    }
                } else if (!code.equals(other.getResponseCode())) {
                    result = false;
                }
                return result;
            }
        }
        return false;
    }

    public int hashCode() {
        String ownToken = this.token;
        int i = 0;
        // Each field's hash is xored into the running value and multiplied by 1000003; the long
        // timestamp is folded to int by xoring its high and low 32 bits, and null fields
        // contribute 0.
        int hashCode = ((((ownToken == null ? 0 : ownToken.hashCode()) ^ 1000003) * 1000003) ^ ((int) (this.tokenExpirationTimestamp ^ (this.tokenExpirationTimestamp >>> 32)))) * 1000003;
        ResponseCode code = this.responseCode;
        if (code != null) {
            i = code.hashCode();
        }
        return hashCode ^ i;
    }
}
