package rosetta;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class AudioSourceSpec {
  public abstract SourceSpec sourceSpec();

  /**
   * The request and transform setters are package-private, so only this package can wire them.
   */
  abstract SourceRequest<?> sourceRequest();

  abstract Transform<?,byte[]> transform();

  public abstract EncodingFormat format();

  public abstract String mimeType();

  /**
   * Recomputed on every call: the request value is fetched again and run through the transform.
   * The raw types make the transform's input type unchecked.
   */
  public byte[] encodedBytes() {
    Object data = sourceRequest().getValue();
    Transform transform = transform();
    return (byte[]) transform.apply(data);
  }

  public static Builder builder() {
    return new AutoValue_AudioSourceSpec.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    abstract Builder setSourceSpec(SourceSpec sourceSpec);

    abstract Builder setSourceRequest(SourceRequest<?> sourceRequest);

    abstract Builder setTransform(Transform<?,byte[]> transform);

    public abstract Builder setFormat(EncodingFormat format);

    public abstract Builder setMimeType(String mimeType);

    public abstract AudioSourceSpec build();
  }
}
