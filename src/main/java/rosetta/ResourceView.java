/*
 * View contract for loading resources by cache key and name, with loading and error display, on
 * top of three inherited view interfaces.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.Single;

public interface ResourceView extends ContentView, OfflineContentManager, LessonStore {
    boolean hasResource(CacheKey cacheKey, String str);

    void hideLoading();

    Single<ResourceData> loadResource(CacheKey cacheKey, String str);

    void showError(String str);

    void showLoading();
}
