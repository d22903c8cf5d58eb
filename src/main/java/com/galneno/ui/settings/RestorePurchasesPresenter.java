/*
 * Settings presenter that adds purchase restoration to the base flow. After the base onStart binds
 * the streams and requests the list, it asks the data store for the restore status. Each
 * RestoreState on purchaseRestoreSubject becomes view calls and, for final outcomes, an analytics
 * result. A successful restore also refetches the settings list, so the base showSettings path
 * redraws the screen. It implements the base's two abstract cases by showing lesson selection or a
 * language selection marked as opened from settings.
 */
package com.galneno.ui.settings;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.HintStore;
import rosetta.OnlineStatusProvider;
import rosetta.SettingsViewProvider;
import rosetta.SettingsDataStore;
import rosetta.Optional3;
import rosetta.TreeNode;

import rx.Scheduler;

public final class RestorePurchasesPresenter extends BaseSettingsPresenter {

    /**
     * Holds the same tracker passed to the base constructor, which keeps its own reference
     * private.
     */
    private final AnalyticsTracker analytics2;

    public RestorePurchasesPresenter(SettingsDataStore router,
                                     OnlineStatusProvider onlineStatusProvider,
                                     Scheduler observeScheduler,
                                     Scheduler subscribeScheduler,
                                     ActivityRouter navigatorProvider,
                                     SettingsViewProvider viewProvider,
                                     RetryScheduler retryScheduler,
                                     ResourceProvider resourceProvider,
                                     HintStore lifecycle,
                                     AnalyticsTracker analytics,
                                     AnalyticsTracker2 analyticsTracker2,
                                     FluberSignInChecker ratingChecker) {
        super(router,
                onlineStatusProvider,
                observeScheduler,
                subscribeScheduler,
                navigatorProvider,
                viewProvider,
                retryScheduler,
                resourceProvider,
                lifecycle,
                analytics,
                analyticsTracker2,
                ratingChecker);
        this.analytics2 = analytics;
    }

    private void handleRestoreError(Throwable error) {
        handleError(error);
    }

    private void restorePurchases() {
        router.fetchPurchaseRestoreStatus();
    }

    /**
     * RESTORING only shows progress and leaves loading visible; every other listed state hides
     * loading first. trackRestoreResult records true for SUCCESSFUL and false for NO_INTERNET and
     * NOTHING_TO_RESTORE, while ERROR and IDLE record nothing.
     */
    private void handleRestoreState(PurchaseRestorer.RestoreState restoreState) {
        switch (restoreState) {
            case SUCCESSFUL:
                trackRestoreResult(true);
                // Refetching makes settingsItemsSubject emit again, and the base presenter redraws
                // the list and replays queued actions.
                router.fetchSettingsItems();
                withView(SettingsView::hideLoading);
                withView(SettingsView::showRestoreSuccess);
                break;
            case NO_INTERNET:
                trackRestoreResult(false);
                withView(SettingsView::hideLoading);
                withView(SettingsView::showRestoreFailed);
                break;
            case RESTORING:
                withView(SettingsView::showRestoring);
                break;
            case NOTHING_TO_RESTORE:
                trackRestoreResult(false);
                withView(SettingsView::hideLoading);
                withView(SettingsView::showNothingToRestore);
                break;
            case ERROR:
                withView(SettingsView::hideLoading);
                // The error dialog's callback is empty, so dismissing it triggers nothing further.
                showSystemError(() -> {});
                break;
            case IDLE:
                withView(SettingsView::hideLoading);
                break;
            default:
                break;
        }
    }

    private void trackRestoreResult(boolean success) {
        analytics2.trackGridView(success);
    }

    @Override
    protected void handleManageSubscriptions(TreeNode item) {
        viewProvider.ifPresent(rosetta.SettingsView::showLessonSelection);
    }

    @Override
    protected void handleSelectLanguage(TreeNode item) {
        viewProvider.ifPresent(v -> v.showLanguageSelection(LearningLanguageSource.SETTINGS_SCREEN));
    }

    @Override
    protected void bindViewStreams() {
        super.bindViewStreams();

        // Added after super so the base subjects are bound first.
        subscribeWithValue(router.purchaseRestoreSubject, this::handleRestoreState, this::handleRestoreError);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so purchaseRestoreSubject is already subscribed when the
        // status fetch is issued.
        restorePurchases();
    }

}
