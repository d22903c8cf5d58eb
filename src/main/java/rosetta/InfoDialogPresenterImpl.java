package rosetta;

import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

/**
 * The info dialog's presenter: the base presenter's lifecycle and error handling. Nothing in the
 * tree shows the dialog or reads its configuration and content yet, so they are not kept.
 */
public final class InfoDialogPresenterImpl extends BasePresenter<BaseView> implements InfoDialogPresenter {

    public InfoDialogPresenterImpl(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
            Scheduler subscribeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
            AnalyticsTracker2 errorMapper, InfoDialogConfigProvider configProvider,
            InfoDialogContentProvider contentProvider, SettingsViewProvider settingsViewProvider) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, errorMapper);
    }
}
