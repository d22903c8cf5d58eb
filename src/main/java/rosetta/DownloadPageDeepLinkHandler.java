/*
 * Handles a deep link whose path matches a configured resource string, and opens the downloads
 * management screen when the user's offline features include offline mode. The superclass receives
 * the capability interactor, analytics logger and schedulers, and this class supplies the path
 * test, the feature test and the view action.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import java.util.Set;

import rx.Scheduler;

public final class DownloadPageDeepLinkHandler extends SubscriptionPresenter {

    private final String deepLinkPathPrefix;

    public DownloadPageDeepLinkHandler(ResourceProvider resourceProvider,
                                       UserCapabilityInteractor userCapabilityInteractor,
                                       AnalyticsLogger2 analyticsLogger,
                                       Scheduler backgroundScheduler,
                                       Scheduler mainScheduler) {
        super(userCapabilityInteractor, analyticsLogger, backgroundScheduler, mainScheduler);
        deepLinkPathPrefix = resourceProvider.getStringById(R.string.deep_link_download_page_path_prefix);
    }

    @Override
    public boolean isAllowed(String path) {
        // Only a path exactly equal to the resource string passes; a path that merely starts with
        // it, or a longer path, is refused.
        return deepLinkPathPrefix.equals(path);
    }

    @Override
    protected boolean hasResults(Set<OfflineFeature> offlineFeatures) {
        // Results count as present only when CAN_USE_OFFLINE_MODE is in the set, so an empty set
        // gives false.
        return offlineFeatures.contains(OfflineFeature.CAN_USE_OFFLINE_MODE);
    }

    @Override
    protected void showResults(TrainingPlanView view) {
        view.openManageDownloads();
    }
}
