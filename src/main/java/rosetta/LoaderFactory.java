package rosetta;

/**
 * Creates a ResponseHandler2 that yields values of targetClass for the given url.
 */
public interface LoaderFactory {

    <T> ResponseHandler2<T> createLoader(String url, Class<T> targetClass, LoaderOptions options, cr<T, byte[]> serializer);
}
