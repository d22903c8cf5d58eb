/*
 * Self-typed builder contract for registering a Firebase ObjectEncoder per class. Each call
 * returns T, so calls can be chained.
 */
package rosetta;

public interface EncoderConfig<T extends EncoderConfig<T>> {
    <U> T registerEncoder(Class<U> type, com.google.firebase.encoders.ObjectEncoder<? super U> encoder);
}
