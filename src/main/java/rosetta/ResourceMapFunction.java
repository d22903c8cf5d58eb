/*
 * Stateless Rx mapping singleton that casts each value to ResourceData and returns
 * ResourceLoader.getRawBytes for it.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import rx.functions.Func1;

public final class ResourceMapFunction implements Func1
{
    public static final ResourceMapFunction INSTANCE = new ResourceMapFunction();

    private ResourceMapFunction()
    {
    }

    @Override
    public final Object call(Object resource)
    {
        return ResourceLoader.getRawBytes((ResourceData)resource);
    }
}
