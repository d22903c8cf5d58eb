/*
 * Deep-link interceptor that claims only paths equal to a string resource read once at
 * construction. It handles such a link by opening the welcome screen in a new task and ignores the
 * query parameters.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;

import java.util.Map;

public final class WelcomePageLinkHandler implements RequestInterceptor {
    private final String welcomePagePath;

    public WelcomePageLinkHandler(ResourceProvider resources) {
        this.welcomePagePath = resources.getStringById(R.string.deep_link_welcome_page_path_prefix);
    }

    @Override
    public void handle(TrainingPlanView view, Map<String, String> queryParams) {
        view.openWelcomeNewTask();
    }

    @Override
    public boolean isAllowed(String path) {
        // Exact string equality, so a path with extra segments or a trailing slash is not allowed.
        return welcomePagePath.equals(path);
    }
}
