/*
 * Rx function that asks the manager for the resource at the stored url with the given query string
 * and decodes the returned bytes as UTF-8 text.
 */
package rosetta;

import rx.functions.Func1;

public final class ServiceLookupFunc implements Func1 {
    public final CourseDataManager manager;
    public final String url;

    public ServiceLookupFunc(CourseDataManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public final Object call(Object query) {
        return this.manager.fetchResourceFor(this.url, (String) query).map(bytes -> new String((byte[]) bytes, java.nio.charset.StandardCharsets.UTF_8));
    }
}
