/*
 * Static injection helpers for a PathCompletionFragment. injectUtils stores the ResourceProvider
 * into resourceUtils, and injectLogger stores the TextSpanFormatter into stringUtils.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

public final class PathCompletionFragmentMembersInjector implements MembersInjector<PathCompletionFragment> {
    public static void injectUtils(PathCompletionFragment pathCompletionFragment, ResourceProvider resourceProvider) {
        pathCompletionFragment.resourceUtils = resourceProvider;
    }

    public static void injectLogger(PathCompletionFragment pathCompletionFragment, TextSpanFormatter textSpanFormatter) {
        pathCompletionFragment.stringUtils = textSpanFormatter;
    }
}
