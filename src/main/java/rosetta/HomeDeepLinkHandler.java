/*
 * Deep-link interceptor that accepts only a path exactly equal to a prefix loaded from resources,
 * and when handling one it only hides the view's progress dialog.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import java.util.Map;

public final class HomeDeepLinkHandler implements RequestInterceptor {

    private final String pathPrefix;

    public HomeDeepLinkHandler(ResourceProvider resourceProvider) {
        this.pathPrefix = resourceProvider.getStringById(R.string.deep_link_home_page_path_prefix);
    }

    @Override
    public void handle(TrainingPlanView view, Map<String, String> map) {
        view.hideProgressDialog();
    }

    @Override
    public boolean isAllowed(String str) {
        // The match is exact and case-sensitive, so a path that merely starts with the prefix is
        // rejected.
        return this.pathPrefix.equals(str);
    }
}
