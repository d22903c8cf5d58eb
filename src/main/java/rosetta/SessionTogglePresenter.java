package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.managedownloads.DownloadUnitView;

import rx.Scheduler;

/**
 * Presenter of the units container on Home. The container enables it while it is shown; each time
 * it turns enabled the units page counts as shown once more.
 */
public final class SessionTogglePresenter extends BasePresenter<DownloadUnitView> implements ToggleCallback {
    private final AnalyticsTracker analytics;
    private boolean enabled;

    public SessionTogglePresenter(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
                                  Scheduler subscribeScheduler, ResourceProvider resourceProvider,
                                  RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker,
                                  AnalyticsTracker analytics, LanguageRepositoryWrapper languageRepositoryWrapper) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, analyticsTracker);
        this.analytics = analytics;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        if (isEnabled && !enabled) {
            analytics.trackMyUnitsShown();
        }
        enabled = isEnabled;
    }
}
