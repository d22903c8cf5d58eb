/*
 * Defers service.fetchVersion(key) until call() and returns its result as an Object. Any exception
 * it throws reaches whoever runs the Callable.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FetchVersionCallable implements Callable {

    public final ContentRepository2 service;
    public final String key;

    public FetchVersionCallable(ContentRepository2 service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return service.fetchVersion(key);
    }
}
