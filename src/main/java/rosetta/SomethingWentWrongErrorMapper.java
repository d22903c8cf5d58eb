/*
 * Maps any Throwable to one generic ErrorInfo. The ErrorInfo is built from two string resources, a
 * title and a system-problem message, through the inherited resource helper.
 */
package rosetta;

import com.galneno.core.StringResources;
import com.galneno.core.utils.ResourceProvider;

public final class SomethingWentWrongErrorMapper extends ResourceUtilsHolder {
    public SomethingWentWrongErrorMapper(ResourceProvider resourceProvider) {
        super(resourceProvider);
    }

    @Override
    public ErrorInfo handle(Throwable error) {
        return new ErrorInfo(resourceUtils.getStringById(StringResources.Something_went_wrong), resourceUtils.getStringById(StringResources._error_problem_with_system));
    }

    @Override
    public boolean canHandle(Throwable error) {
        return true;
    }
}
