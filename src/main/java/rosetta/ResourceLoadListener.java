/*
 * Callbacks for resource loading: one reports course loading with an error code, the other
 * delivers the loaded resource data.
 */
package rosetta;

import com.galneno.core.ErrorCode;
import com.galneno.resourceloader.data.ResourceData;

public interface ResourceLoadListener
{
    void onCourseLoaded(final ErrorCode error);
    
    void onResourcesLoaded(final ResourceData data);
}
