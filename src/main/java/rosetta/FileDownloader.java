/*
 * Contract for fetching a URL's bytes as an rx Single, with a cacheKey supplied alongside the URL.
 */
package rosetta;

import rx.Single;

public interface FileDownloader {
    Single<byte[]> download(String url, String cacheKey);
}
