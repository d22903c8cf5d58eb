package rosetta;

/**
 * An installation's auth token as the installations service answers it: the token, when it expires, and
 * the service's response code.
 */
abstract class AbstractTokenResult {

    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();

    enum ResponseCode {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    abstract static class Builder {
        public abstract Builder setToken(String token);

        public abstract Builder setTokenExpirationTimestamp(long expirationTimestamp);

        public abstract Builder setResponseCode(ResponseCode responseCode);

        public abstract AbstractTokenResult build();
    }
}
