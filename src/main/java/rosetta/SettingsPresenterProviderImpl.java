package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.ui.settings.RestorePurchasesPresenter;
import com.galneno.ui.settings.SettingsPresenter;

import rx.Scheduler;

/**
 * Builds the settings presenter on the first get() and hands out that same instance afterwards.
 */
public final class SettingsPresenterProviderImpl implements SettingsPresenterProvider {
    private final rx.functions.Func0<SettingsPresenter> factory;
    private SettingsPresenter presenter;

    public SettingsPresenterProviderImpl(SettingsDataStore dataStore, OnlineStatusProvider onlineStatusProvider,
                                         Scheduler subscribeScheduler, Scheduler observeScheduler,
                                         ActivityRouter router, SettingsViewProvider routerProvider,
                                         AnalyticsTracker analytics, RetryScheduler retryScheduler,
                                         ResourceProvider resourceProvider, HintStore hintStore,
                                         AnalyticsTracker2 analyticsTracker, FluberSignInChecker fluberSignInChecker) {
        // BaseSettingsPresenter hands its third scheduler to BasePresenter as the subscribe scheduler
        // and its fourth as the observe (main) one, whatever the presenters name them.
        factory = () -> new RestorePurchasesPresenter(dataStore, onlineStatusProvider, subscribeScheduler,
                observeScheduler, router, routerProvider, retryScheduler, resourceProvider, hintStore, analytics,
                analyticsTracker, fluberSignInChecker);
    }

    @Override
    public SettingsPresenter get() {
        if (presenter == null) {
            presenter = factory.call();
        }
        return presenter;
    }
}
