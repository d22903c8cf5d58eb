/*
 * Stateless Rx mapping step that turns each ResourceData into its string content; the private
 * constructor leaves INSTANCE as the single shared copy.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.functions.Func1;

public final class ResourceContentExtractor implements Func1 {
    public static final ResourceContentExtractor INSTANCE = new ResourceContentExtractor();
    private ResourceContentExtractor() {
    }

    @Override
    public final Object call(Object it) {
        return ((ResourceData) it).asString();
    }
}
