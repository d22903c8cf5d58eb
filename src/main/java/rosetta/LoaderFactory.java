/*
 * Contract for creating a typed ResponseHandler2 from a URL, a target class, an encoding and a
 * byte serializer.
 */
package rosetta;

public interface LoaderFactory {

    <T> ResponseHandler2<T> createLoader(String url, Class<T> targetClass, com.google.android.datatransport.Encoding options, com.google.android.datatransport.Transformer<T, byte[]> serializer);
}
