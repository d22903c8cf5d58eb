/*
 * Immutable description of a resource request whose implementation and builder are generated by
 * AutoValue as AutoValue_ResourceRequest. Callers start from one of two seeded builders: fromUrl
 * stores the URL as the label, and fromBytes stores the raw payload. Callers then set the timing,
 * retry, priority and creation properties and call build().
 */
package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResourceRequest {

    public abstract long timeoutMillis();

    public abstract long maxAgeMillis();

    /**
     * Boxed Integer, unlike the long-valued properties.
     */
    public abstract Integer retryCount();

    public abstract RequestPriority priority();

    public abstract byte[] payload();

    public abstract String label();

    public abstract long createdAtMillis();

    /**
     * Only the label is set here. The remaining properties are left for the caller to set before
     * build().
     */
    public static Builder fromUrl(final String url) {
        AutoValue_ResourceRequest.Builder builder = new AutoValue_ResourceRequest.Builder();
        builder.label(url);
        return builder;
    }

    public static Builder fromBytes(final byte[] bytes) {
        AutoValue_ResourceRequest.Builder builder = new AutoValue_ResourceRequest.Builder();
        builder.payload(bytes);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder timeoutMillis(long timeoutMillis);

        public abstract Builder maxAgeMillis(long maxAgeMillis);

        public abstract Builder retryCount(Integer retryCount);

        public abstract Builder priority(RequestPriority priority);

        public abstract Builder createdAtMillis(long createdAtMillis);

        /**
         * Package-private, so code outside this package can supply payload and label only through
         * fromBytes and fromUrl.
         */
        abstract Builder payload(byte[] payload);

        abstract Builder label(String label);

        public abstract ResourceRequest build();
    }
}
