/*
 * Stateless singleton Rx mapping function that casts each item to ResourceData and returns
 * ResourceLoader.getString for it.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.functions.Func1;

public final class ResourceMapper implements Func1 {

    public static final ResourceMapper INSTANCE = new ResourceMapper();

    private ResourceMapper() {
    }

    @Override
    public final Object call(Object resourceData) {
        return ResourceLoader.getString((ResourceData) resourceData);
    }
}
