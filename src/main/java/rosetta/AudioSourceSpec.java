/*
 * AutoValue value type that pairs a TransportContext, a PrioritizedValue holding raw data, a
 * Transformer to bytes, an Encoding and a MIME type. Instances come only from builder(), and
 * encodedBytes() turns the held value into bytes on demand.
 */
package rosetta;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.auto.value.AutoValue;

@AutoValue
abstract class AudioSourceSpec {
  public abstract TransportContext sourceSpec();

  abstract PrioritizedValue<?> sourceRequest();

  abstract Transformer<?,byte[]> transform();

  public abstract Encoding format();

  public abstract String mimeType();

  public byte[] encodedBytes() {
    Object data = sourceRequest().getValue();
    Transformer transform = transform();
    // The raw Transformer type lets the wildcard-typed value be passed to apply. The transform
    // runs again on each call because nothing is cached.
    return (byte[]) transform.apply(data);
  }

  public static Builder builder() {
    return new AutoValue_AudioSourceSpec.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    abstract Builder setSourceSpec(TransportContext sourceSpec);

    abstract Builder setSourceRequest(PrioritizedValue<?> sourceRequest);

    abstract Builder setTransform(Transformer<?,byte[]> transform);

    public abstract Builder setFormat(Encoding format);

    public abstract Builder setMimeType(String mimeType);

    public abstract AudioSourceSpec build();
  }
}
