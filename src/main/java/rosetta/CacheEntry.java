/*
 * Immutable record of a cached item's name, headers, content type, etag and expiry time.
 */
package rosetta;

import java.util.Collections;
import java.util.Map;

public final class CacheEntry {

    /**
     * Shared placeholder with empty strings, zero expiry and the immutable map from
     * Collections.emptyMap, so its headers reject puts.
     */
    public static final CacheEntry EMPTY = new CacheEntry("", Collections.<String, String>emptyMap(), "", "", 0L);
    public final String name;
    public final Map<String, String> headers;
    public final String contentType;
    public final String etag;
    public final long expiry;

    public CacheEntry(String name, Map<String, String> headers,
                      String contentType, String etag, long expiry) {
        this.name = name;
        this.headers = headers;
        this.contentType = contentType;
        this.etag = etag;
        this.expiry = expiry;
    }
}
