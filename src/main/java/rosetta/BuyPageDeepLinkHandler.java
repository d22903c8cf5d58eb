/*
 * Deep-link handler for the buy page. It accepts a path only when that path equals a string loaded
 * from resources at construction. It reports results only when the capability set includes in-app
 * purchases, and in that case it opens the home screen with the purchase flow. The three overrides
 * supply the path test, the capability test and the view action to the SubscriptionPresenter base.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import java.util.Set;

import rx.Scheduler;

public final class BuyPageDeepLinkHandler extends SubscriptionPresenter {
    private final String buyPagePathPrefix;

    public BuyPageDeepLinkHandler(ResourceProvider resourceProvider, UserCapabilityInteractor userCapabilityInteractor, AnalyticsLogger2 analyticsLogger2, Scheduler uiScheduler, Scheduler ioScheduler) {
        super(userCapabilityInteractor, analyticsLogger2, uiScheduler, ioScheduler);
        this.buyPagePathPrefix = resourceProvider.getStringById(R.string.deep_link_buy_page_path_prefix);
    }

    @Override
    public boolean isAllowed(String path) {
        // This is an exact equals, not a startsWith test, so a path with any extra characters
        // after the stored value is rejected.
        return this.buyPagePathPrefix.equals(path);
    }

    @Override
    protected void showResults(TrainingPlanView trainingPlanView) {
        trainingPlanView.openHomeWithPurchase();
    }

    @Override
    protected boolean hasResults(Set<OfflineFeature> capabilities) {
        return capabilities.contains(OfflineFeature.CAN_MAKE_IN_APP_PURCHASES);
    }
}
