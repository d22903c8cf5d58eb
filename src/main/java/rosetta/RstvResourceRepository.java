/*
 * Three lookups share one private load step, which requests the resource by its identifier and
 * moves the subscription onto the background scheduler. Each public method then maps the loaded
 * ResourceData to its own result: text, a Sound or raw bytes.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

/**
 * The video screens' resources (prompt images, sounds and texts, by their resource URI) through
 * the app's resource manager, loaded on the background scheduler.
 */
public final class RstvResourceRepository implements CompositeView {
    private final ResourceLoader2 resourceManager;
    private final Scheduler backgroundScheduler;

    public RstvResourceRepository(ResourceLoader2 resourceManager, Scheduler backgroundScheduler) {
        // Both arguments are checked before either is stored.
        Preconditions5.checkNotNullParameter(resourceManager, "resourceManager");
        Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.resourceManager = resourceManager;
        this.backgroundScheduler = backgroundScheduler;
    }

    @Override
    public Single<String> lookup(String resourceId, String languageIdentifier) {
        // A failed load skips map and reaches the subscriber as a Single error, so asString runs
        // only on loaded data.
        return load(resourceId).map(new Func1<ResourceData, String>() {
            @Override
            public String call(ResourceData data) {
                return data.asString();
            }
        });
    }

    @Override
    public Single<Sound> fetchCourseSummary(String resourceId, String languageIdentifier) {
        return load(resourceId).map(new Func1<ResourceData, Sound>() {
            @Override
            public Sound call(ResourceData data) {
                return data.toResource();
            }
        });
    }

    @Override
    public Single<byte[]> download(String resourceId, String languageIdentifier) {
        return load(resourceId).map(new Func1<ResourceData, byte[]>() {
            @Override
            public byte[] call(ResourceData data) {
                return data.getBytes();
            }
        });
    }

    private Single<ResourceData> load(String resourceId) {
        // subscribeOn makes the load start on the background scheduler once a caller subscribes;
        // callers must pick their own observing scheduler.
        return resourceManager.loadResource(resourceId, 0).subscribeOn(backgroundScheduler);
    }
}
