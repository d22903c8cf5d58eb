/*
 * Contract for loading resources by key. It covers single loads at a given width, batch loads over
 * a set of keys, deletion, download checks, clearing the cache and release.
 */
package rosetta;

import java.util.Set;

import com.galneno.resourceloader.data.ResourceData;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface ResourceLoader2 {

    void clearCache();

    Completable deleteResource(String resourcePath);

    boolean isDownloaded(String resourcePath);

    Single<ResourceData> loadResource(String resourceKey, int width);

    Observable<SessionKey> loadResources(Set<String> resourceKeys);

    void release();

    /**
     * Kinds of resource: encrypted and unencrypted puddle, HTTP, HTTPS and unknown.
     */
    enum ResourceType {
        RESOURCE_TYPE_ENCRYPTED_PUDDLE,
        RESOURCE_TYPE_UNENCRYPTED_PUDDLE,
        RESOURCE_TYPE_HTTP,
        RESOURCE_TYPE_HTTPS,
        RESOURCE_TYPE_UNKNOWN
    }
}
