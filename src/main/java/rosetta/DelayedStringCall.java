/*
 * Action0 that stores a loader and a string. Each time call runs, it asks the loader to evict that
 * same string.
 */
package rosetta;

import rx.functions.Action0;

public final class DelayedStringCall implements Action0 {

    public final ResourceLoaderImpl loader;

    public final String value;

    public DelayedStringCall(ResourceLoaderImpl loader, String value) {
        this.loader = loader;
        this.value = value;
    }

    @Override
    public final void call() {
        this.loader.evict(this.value);
    }
}
