/*
 * Holds one event as an AutoValue immutable value: a name, an optional integer code, an encoded
 * payload, two long millisecond times and a string-to-string attribute map. The datatransport
 * library's EventInternal is the exchange format: toEventInternal maps each field and attribute
 * onto it, and fromEventInternal maps back, so the two must stay in step. Attributes go in through
 * the builder's put methods as text and come out through getString, getInt or getLong, which parse
 * that text and give defaults for missing keys.
 */
package rosetta;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class Attributes2 {

    protected abstract Map<String, String> getAttributes();

    /** Null when the event has no code (as the library's event code). */
    @Nullable
    public abstract Integer getPosition();

    public abstract EncodedPayload getDetails();

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract long getCreatedAt();

    /**
     * A missing key yields "" rather than null.
     */
    public final String getString(String key) {
        String value = this.getAttributes().get(key);
        if(value == null) {
            value = "";
        }

        return value;
    }

    /**
     * A missing key yields 0; present text is parsed as a decimal int, so "42" gives 42, while
     * "4.2", "abc" or an out-of-range value such as "3000000000" throws NumberFormatException.
     */
    public final int getInt(String key) {
        String value = this.getAttributes().get(key);
        int result;
        if(value != null) {
            result = Integer.valueOf(value).intValue();
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Same rules as getInt but over the long range, so "3000000000" stored by putLong reads back
     * here as 3000000000L.
     */
    public final long getLong(String key) {
        String value = this.getAttributes().get(key);
        long result;
        if(value != null) {
            result = Long.valueOf(value).longValue();
        } else {
            result = 0L;
        }

        return result;
    }

    /**
     * Returns a read-only view, so writes through it throw UnsupportedOperationException.
     */
    public final Map<String, String> getAllAttributes() {
        return Collections.unmodifiableMap(this.getAttributes());
    }

    /**
     * The attribute map is copied into a new HashMap, so puts on the returned builder leave this
     * instance's attributes unchanged.
     */
    public AttributesBuilder toBuilder() {
        AutoValue_Attributes2.Builder builder = new AutoValue_Attributes2.Builder();
        builder.setName(this.getName());
        builder.setPosition(this.getPosition());
        builder.setDetails(this.getDetails());
        builder.setTimestamp(this.getTimestamp());
        builder.setCreatedAt(this.getCreatedAt());
        HashMap<String, String> attributes = new HashMap<>(this.getAttributes());
        builder.setAttributes(attributes);
        return builder;
    }

    /** The event as the library's backends take it (its decorate step). */
    public final EventInternal toEventInternal() {
        // Field mapping: name to transport name, position to code, details to payload, timestamp
        // to event millis, createdAt to uptime millis; fromEventInternal uses the inverse.
        EventInternal.Builder builder = EventInternal.builder()
                .setTransportName(getName())
                .setCode(getPosition())
                .setEncodedPayload(getDetails())
                .setEventMillis(getTimestamp())
                .setUptimeMillis(getCreatedAt());
        // Each attribute becomes one metadata entry with the same key and text.
        for (Map.Entry<String, String> entry : getAttributes().entrySet()) {
            builder.addMetadata(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /** The library's event (a backend's decorated one) as this copy of it. */
    public static Attributes2 fromEventInternal(EventInternal event) {
        AttributesBuilder builder = newBuilder()
                .setName(event.getTransportName())
                .setPosition(event.getCode())
                .setDetails(event.getEncodedPayload())
                .setTimestamp(event.getEventMillis())
                .setCreatedAt(event.getUptimeMillis());
        // Metadata entries come back as string attributes, so a value stored by putInt returns as
        // text and still reads with getInt.
        for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
            builder.putString(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Supplies the mutable map the put methods write into; name, details and both times still have
     * to be set before build, because AutoValue's build throws for required properties left unset.
     */
    public static AttributesBuilder newBuilder() {
        AutoValue_Attributes2.Builder builder = new AutoValue_Attributes2.Builder();
        HashMap<String, String> attributes = new HashMap<>();
        builder.setAttributes(attributes);
        return builder;
    }

    @AutoValue.Builder
    public abstract static class AttributesBuilder {

        protected abstract Map<String, String> getAttributes();

        protected abstract AttributesBuilder setAttributes(Map<String, String> attributes);

        public abstract AttributesBuilder setPosition(@Nullable Integer position);

        public abstract AttributesBuilder setDetails(EncodedPayload details);

        public abstract AttributesBuilder setTimestamp(long timestamp);

        public abstract AttributesBuilder setName(String name);

        public abstract AttributesBuilder setCreatedAt(long createdAt);

        public abstract Attributes2 build();

        /**
         * Ints and longs are stored as decimal text, e.g. putInt("n", 7) stores "7"; a later put
         * with the same key replaces the earlier value.
         */
        public final AttributesBuilder putInt(String key, int value) {
            this.getAttributes().put(key, String.valueOf(value));
            return this;
        }

        public final AttributesBuilder putLong(String key, long value) {
            this.getAttributes().put(key, String.valueOf(value));
            return this;
        }

        public final AttributesBuilder putString(String key, String value) {
            this.getAttributes().put(key, value);
            return this;
        }
    }
}
