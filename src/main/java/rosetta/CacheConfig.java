/*
 * Holds immutable cache limits built through an AutoValue builder. DEFAULT gives 10,485,760 bytes,
 * 200 files, 10,000 records, a maximum age of 604,800,000 ms and an 81,920-byte buffer.
 */
package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class CacheConfig {

    /**
     * AutoValue's build() throws if any of the five setters was not called, so every new config
     * must set all of them.
     */
    static final CacheConfig DEFAULT = CacheConfig.builder()
            .setMaxSizeBytes(10 * 1024 * 1024)//MB
            .setMaxFiles(200)
            .setMaxRecords(10000)
            .setMaxAgeMillis(7 * 24 * 60 * 60 * 1000L)//Week
            .setBufferSize(80 * 1024)//KB
            .build();

    static Builder builder() {
        return new AutoValue_CacheConfig.Builder();
    }

    abstract long maxSizeBytes();

    abstract int maxFiles();

    abstract int maxRecords();

    abstract long maxAgeMillis();

    abstract int bufferSize();

    @AutoValue.Builder
    abstract static class Builder {

        abstract Builder setMaxSizeBytes(long value);

        abstract Builder setMaxFiles(int value);

        abstract Builder setMaxRecords(int value);

        abstract Builder setMaxAgeMillis(long value);

        abstract Builder setBufferSize(int value);

        abstract CacheConfig build();
    }
}
