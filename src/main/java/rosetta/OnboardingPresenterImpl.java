package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

/**
 * Built from FragmentModule.provideOnboardingPresenter's constructor list. Nothing in the tree says what
 * the screen shows, so only the base presenter's lifecycle runs; the router, language, content path and
 * tracker arguments are accepted but not kept.
 */
public final class OnboardingPresenterImpl extends BasePresenter<BaseView> implements OnboardingPresenter {

    public OnboardingPresenterImpl(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
                                   Scheduler subscribeScheduler, RetryScheduler retryScheduler,
                                   ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker,
                                   ActivityRouter router, LanguageRepositoryWrapper languageRepositoryWrapper,
                                   ContentPathProvider contentPathProvider, AnalyticsTracker analytics) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, analyticsTracker);
    }
}
