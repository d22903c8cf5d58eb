/*
 * Stateless Rx mapping from a ResourceData to its bytes via getBytes; input of any other type
 * fails the cast.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.functions.Func1;

public final class ResourceUnwrapper implements Func1 {

    public static final ResourceUnwrapper INSTANCE = new ResourceUnwrapper();

    private ResourceUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((ResourceData) obj).getBytes();
    }

}
