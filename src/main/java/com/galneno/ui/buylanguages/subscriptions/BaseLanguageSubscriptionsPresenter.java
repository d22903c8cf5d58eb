/*
 * Keeps no flow state in its own fields: cached verification data, purchased-language data and
 * flags all live on the BillingView that getPurchaseView returns. bindStreams subscribes six of
 * that view's streams into one CompositeSubscription, which clearSubscriptions empties. Purchase
 * results lead to verifyPurchase and retryVerification, store-state values lead to
 * onPurchaseVerified, and load-state events lead to the abstract onRestoreRequested. startPurchase
 * is the shared next-step and retry action: depending on BillingView flags it opens a deep link,
 * starts a restore, or runs the router's default action. Analytics events are built from
 * PurchasedLanguageData that subclasses cache through storePurchaseData.
 */
package com.galneno.ui.buylanguages.subscriptions;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.text.TextUtils;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.UnitUnlockMode;
import com.galneno.core.BasePresenter;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.UserProfile;
import rosetta.BillingView;
import rosetta.DeviceIdProvider;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Optional3;
import rosetta.OnlineStatusProvider;
import rosetta.PurchaseEntry;
import rosetta.SubscriptionUtils;
import rosetta.TrainingPlanView;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs purchase, verification and restore against a billing view that the subclass supplies.
 * Stream are bound in subscribeToEvents.
 */
public abstract class BaseLanguageSubscriptionsPresenter extends BasePresenter<LanguageSubscriptionsView>
        implements LanguageSubscriptionsPresenter {

    /**
     * Its get() gives an optional routing view, and each use does nothing when that view is
     * absent.
     */
    protected final ActivityRouter navigatorProvider;
    protected final AnalyticsTracker analytics;
    protected final SubscriptionUtils subscriptionHelper;
    /**
     * Used only to fetch the device id that goes into the course-unlock event.
     */
    protected final DeviceIdProvider purchaseTracker;
    /**
     * Supplies the error dialog strings in retryVerification; other dialogs use the base class's
     * stringResources.
     */
    private final TextSpanFormatter resourceProvider;
    /**
     * Runs the restore in startRestore, always with Boolean.TRUE as its argument.
     */
    private final AppLaunchInteractor verifyPurchaseInteractor;
    /**
     * Holds only the six subscriptions made in bindStreams. clear() unsubscribes them but leaves
     * the composite usable, so bindStreams can run again later.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseLanguageSubscriptionsPresenter(OnlineStatusProvider onlineStatusProvider,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            ActivityRouter navigatorProvider,
            TextSpanFormatter rstStringProvider,
            AnalyticsTracker analyticsDataTracker,
            LanguageRepositoryWrapper languageDataStore,
            PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase,
            SubscriptionUtils subscriptionHelper,
            CourseStatusLoader courseStatusLoader,
            LanguagePurchaseMapper purchaseMapper,
            AnalyticsTracker2 analyticsTracker2,
            DeviceIdProvider purchaseTracker,
            AppLaunchInteractor verifyPurchaseInteractor) {
        // startRestore and scheduleAction use the schedulers passed to the base class here.
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider,
                analyticsTracker2);

        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = rstStringProvider;
        this.analytics = analyticsDataTracker;
        this.subscriptionHelper = subscriptionHelper;
        this.purchaseTracker = purchaseTracker;
        this.verifyPurchaseInteractor = verifyPurchaseInteractor;
    }

    /**
     * True only for an InAppBillingException whose billingResult is non-null and reports the item
     * as already owned. Any other throwable, including null, gives false.
     */
    private boolean isUserCancelledError(Throwable e) {
        if (e instanceof InAppBillingException) {
            BillingResult billingResult = ((InAppBillingException) e).billingResult;
            return billingResult != null && billingResult.isItemAlreadyOwned();
        }

        return false;
    }

    protected abstract void onRestoreRequested();

    /**
     * When the user accepts the dialog, the router's default action runs if a routing view is
     * present.
     */
    protected void showDifferentAccountDialog() {
        withView(view -> view.showDialog(
                stringResources.getStringById(R.string.purchase_with_a_different_account_title),
                stringResources.getStringById(R.string.purchase_with_a_different_account_message),
                () -> navigatorProvider.get().ifPresent(TrainingPlanView::execute)));
    }

    /**
     * Each status-change event restarts the flow through startPurchase.
     */
    private void onPurchaseRetry() {
        startPurchase();
    }

    private void handleFlowError(Throwable e) {
        handleError(e);
    }

    /**
     * The progress indicator is hidden first, whatever the outcome. Verification goes ahead only
     * if the billing source succeeded, a purchase exists and its token is non-empty. If no
     * purchased-language data is cached, PurchasedLanguageData.EMPTY is used.
     */
    private void onPurchaseResult(PurchaseEntry entry) {
        BillingView purchaseView = getPurchaseView();
        purchaseView.setProgressVisible(false);

        if (entry.source.isSuccess() && entry.purchase != null &&
                !TextUtils.isEmpty(entry.purchase.token)) {
            verifyPurchase(entry, purchaseView.getPurchasedLanguages().orElse(PurchasedLanguageData.EMPTY));
        } else {
            reportPurchaseError(entry);
        }
    }

    /**
     * Error path of the language-data stream. It is tracked with a null entry, so the reported
     * response code is 0.
     */
    private void onVerifyError(Throwable e) {
        getPurchaseView().setProgressVisible(false);
        trackPurchaseResult(e, null);
        if (isUserCancelledError(e)) {
            withView(LanguageSubscriptionsView::showAlreadyPurchasedMessage);
            // For the already-owned case, the message is shown and purchasing is re-enabled. Every
            // other error is only logged.
            scheduleDismissal(true);
        } else {
            super.logException(e);
        }
    }

    /**
     * Handles each store-state value: hides the trial, starts the purchase flow again and clears
     * the verified purchase.
     */
    private void onPurchaseVerified(VerifyReceiptPacket packet) {
        BillingView purchaseView = getPurchaseView();
        purchaseView.setTrialVisible(false);
        purchaseView.startPurchaseFlow();
        purchaseView.setVerifiedPurchase(null);
        VerifyPurchaseData cachedData = purchaseView.getVerificationCallback().orElse(VerifyPurchaseData.EMPTY);
        // The pending-purchase dialog is dismissed only when the purchase was not restored.
        if (!purchaseView.isPurchaseRestored()) {
            clearPendingPurchase();
        }
    }

    private void onFetchError(Throwable throwable) {
        getPurchaseView().setTrialVisible(false);
        // Timeouts and lost connectivity get a network error whose retry is startPurchase. Any
        // other failure is logged and verification is retried from the cache.
        if (throwable instanceof TimeoutException ||
                throwable instanceof BaseDataStore.NotConnectedToInternetException) {
            showNetworkError(this::startPurchase);
        } else {
            logException(throwable);
            retryVerification();
        }
    }

    private void onRestoreSuccess(UserProfile restoreResult) {
        analytics.trackTutorialDone();

        // Once tutorial completion is tracked, the router hides its progress dialog.
        navigatorProvider.subscribe(TrainingPlanView::hideProgressDialog);
    }

    private void onRestoreError(Throwable e) {
        // Loading is turned off before the error is shown, and the error's retry action is
        // startPurchase.
        getPurchaseView().setLoading(false);
        handleErrorWith(e, this::startPurchase);
    }

    /**
     * Precondition: entry.purchase is non-null, which onPurchaseResult checks before calling. The
     * analytics subscription starts first because the device id arrives asynchronously. The built
     * data is then cached both as the verification callback and as the verified purchase, so
     * retryVerification can display it.
     */
    private void verifyPurchase(PurchaseEntry entry, PurchasedLanguageData data) {
        subscribeToVerification(entry, data);

        BillingView purchaseView = getPurchaseView();
        VerifyPurchaseData verifyPurchaseData = new VerifyPurchaseData(
                entry.purchase.token,
                entry.purchase.sku,
                "PURCHASE",
                data.language,
                data.subscriptionPeriod
        );

        purchaseView.setVerificationCallback(Optional3.of(verifyPurchaseData));
        purchaseView.setVerifiedPurchase(verifyPurchaseData);
        retryVerification();
    }

    private void onPurchaseFlowError(Throwable throwable) {
        handleErrorWith(throwable, this::startPurchase);
    }

    /**
     * The null exception means the error message holds only the response code, for example
     * "ResponseCode=6".
     */
    private void reportPurchaseError(PurchaseEntry entry) {
        trackPurchaseResult(null, entry);
    }

    /**
     * The flag goes through setPurchaseInProgress to setPurchaseEnabled, and then a 5000 ms timer
     * starts through scheduleAction.
     */
    private void scheduleDismissal(boolean success) {
        setPurchaseInProgress(success);
        scheduleAction(() -> {
        }, 5000L);
    }

    /**
     * Maps each boolean from the loading stream to the view. In the fragment, showing also pauses
     * the throttler and hiding resumes it.
     */
    private void onLoadingChanged(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Course-unlock analytics are sent only after the device id arrives, and only if no
     * unlock was tracked yet (the flag setRestoreEnabled sets). Errors from the device id are only logged.
     */
    private void subscribeToVerification(PurchaseEntry entry, PurchasedLanguageData data) {
        addSubscription(
                purchaseTracker
                        .getDeviceId()
                        .subscribe(
                                deviceId -> {
                                    BillingView purchaseView = getPurchaseView();
                                    if (!purchaseView.isSubscriptionActive()) {
                                        purchaseView.setRestoreEnabled(true);
                                        boolean isTrial = subscriptionHelper.hasNumericSegment(entry.purchase.sku, 0);
                                        int period = subscriptionHelper.parsePeriod(data.subscriptionPeriod);
                                        String planType = getPlanType(data);
                                        String basePlanType = getLanguageName(data);
                                        boolean isRestoreAvailable = getPurchaseView().isRestoreAvailable();
                                        analytics.trackCourseUnlocked(
                                                period,
                                                planType,
                                                data.normalizedPrice,
                                                data.currencyCode,
                                                data.displayPrice,
                                                data.language,
                                                basePlanType,
                                                data.sku,
                                                entry.purchase.orderId,
                                                deviceId,
                                                isRestoreAvailable,
                                                isTrial
                                        );

                                    }
                                },
                                (e) -> logException(e)
                        )
        );
    }

    /**
     * Every event reports the FULL unlock mode value; the argument is not read.
     */
    private String getPlanType(PurchasedLanguageData purchasedLanguageData) {
        return UnitUnlockMode.FULL.getValue();
    }

    /**
     * Subclasses supply this string, which is sent as basePlanType in both unlock and error
     * analytics.
     */
    protected abstract String getLanguageName(PurchasedLanguageData purchasedLanguageData);

    /**
     * Error details are sent only when purchased-language data is cached. Example: an exception
     * with message "timeout" and an entry whose response code is 6 produce "timeout,
     * ResponseCode=6".
     */
    private void trackPurchaseResult(Throwable exception, PurchaseEntry entry) {
        getPurchaseView().getPurchasedLanguages().ifPresent(purchasedLanguageData -> {
                    int period = subscriptionHelper.parsePeriod(purchasedLanguageData.subscriptionPeriod);
                    String planType = getPlanType(purchasedLanguageData);
                    String basePlanType = getLanguageName(purchasedLanguageData);
                    int responseCode = entry == null ? 0 : entry.source.responseCode;
                    analytics.trackErrorDetails(
                            period,
                            planType,
                            purchasedLanguageData.displayPrice,
                            purchasedLanguageData.language,
                            basePlanType,
                            buildErrorMessage(exception, responseCode),
                            exception
                    );
                }
        );

        if (exception != null) {
            exception.printStackTrace();
        }

        // && binds tighter than ||, so this is true when the entry's source is USER_CANCELED, or
        // when the exception is an InAppBillingException whose result is USER_CANCELED.
        boolean isUserCanceled =
                (entry != null && entry.source == BillingResult.USER_CANCELED) ||
                        (exception instanceof InAppBillingException)
                                &&
                                ((InAppBillingException) exception).billingResult == BillingResult.USER_CANCELED;

        Optional3<PurchasedLanguageData> purchasedLanguageDataOptional = getPurchaseView().getPurchasedLanguages();
        // A price event goes out only for a user cancel and only when purchased-language data is
        // cached.
        if (isUserCanceled && purchasedLanguageDataOptional.isPresent()) {
            reportPriceEvent(purchasedLanguageDataOptional.get());
        }
    }

    /**
     * Sends the micro-unit price, language, parsed period, sku and currency through
     * trackSessionTime.
     */
    private void reportPriceEvent(PurchasedLanguageData purchasedLanguageData) {
        int period = subscriptionHelper.parsePeriod(purchasedLanguageData.subscriptionPeriod);
        analytics.trackSessionTime(
                purchasedLanguageData.priceMicros,
                purchasedLanguageData.language,
                period,
                purchasedLanguageData.sku,
                purchasedLanguageData.currencyCode);
    }

    private void clearPendingPurchase() {
        getPurchaseView().dismissDialog();
    }

    /**
     * Called from onStart, so purchases reload each time the presenter starts.
     */
    private void refreshPurchaseState() {
        getPurchaseView().reloadPurchases();
    }

    /**
     * Work is subscribed on subscribeScheduler and delivered on observeScheduler. Success goes to
     * onRestoreSuccess and errors go to the base handleError. This subscription is registered
     * through addSubscription, not the subscriptions composite, so clearSubscriptions does not
     * cancel it.
     */
    private void startRestore() {
        addSubscription(
                verifyPurchaseInteractor
                        .execute(Boolean.TRUE)
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                this::onRestoreSuccess,
                                this::handleError
                        )
        );
    }

    private void setPurchaseInProgress(boolean inProgress) {
        getPurchaseView().setPurchaseEnabled(inProgress);
    }

    /**
     * Does nothing while a verification is running. With at least one purchase, the purchase state is
     * cleared and the cached verification is shown. With none, an error dialog offers
     * startPurchase.
     */
    private void retryVerification() {
        BillingView purchaseView = getPurchaseView();

        // A restored purchase needs no verification display.
        if (purchaseView.isPurchaseRestored()) {
            return;
        }

        if (purchaseView.getPurchaseCount() > 0) {
            purchaseView.clearPurchaseState();
            // Shows the cached verification. The purchase state is cleared first.
            loadCachedVerification();
        } else {
            withView(view -> view.showDialog(
                    resourceProvider.getString2(R.string._error_title),
                    resourceProvider.getString2(R.string.verify_subscription_error),
                    this::startPurchase));
        }
    }

    /**
     * Shows the cached VerifyPurchaseData. If nothing was cached, only a CachedValueEmptyException
     * is logged.
     */
    private void loadCachedVerification() {
        BillingView purchaseView = getPurchaseView();
        purchaseView.getVerificationCallback().ifPresentOrElse(
                purchaseView::showVerifiedPurchase,
                () -> logException(new BaseDataStore.CachedValueEmptyException("cachedVerifyPurchaseData")));
    }

    /**
     * Joins the exception message and a non-zero response code. Examples: message "x" with code 0
     * gives "x"; a null exception with code 7 gives "ResponseCode=7"; neither gives "".
     */
    private String buildErrorMessage(Throwable e, int responseCode) {
        StringBuilder messageBuilder = new StringBuilder();

        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            messageBuilder.append(e.getMessage());
        }

        if (responseCode != 0) {
            if (messageBuilder.length() != 0) {
                messageBuilder.append(", ");
            }
            messageBuilder
                    .append("ResponseCode=")
                    .append(responseCode);
        }

        return messageBuilder.toString();
    }

    /**
     * Each call adds another six subscriptions, so run it only once per clearSubscriptions. The
     * subscribeDataStore streams carry no values and call no-argument handlers.
     */
    private void bindStreams() {
        final BillingView purchaseView = getPurchaseView();

        // Values on the purchases stream are ignored; only its errors are acted on.
        subscriptions.add(subscribeDataStoreValue(
                purchaseView.observePurchases(),
                Actions.empty(),
                this::onPurchaseFlowError));

        subscriptions.add(
                subscribeDataStoreValue(
                        purchaseView.observeLanguageData(),
                        this::onPurchaseResult,
                        this::onVerifyError));

        subscriptions.add(
                subscribeDataStoreValue(
                        purchaseView.observeStoreState(),
                        this::onPurchaseVerified,
                        this::onFetchError));

        subscriptions.add(subscribeDataStore(
                purchaseView.observeStatusChanges(),
                this::onPurchaseRetry,
                this::handleFlowError));

        subscriptions.add(
                subscribeDataStore(
                        purchaseView.observeLoadState(),
                        this::onRestoreRequested,
                        this::onRestoreError));

        subscriptions.add(subscribeDataStoreValue(
                purchaseView.observeBooleanState(),
                this::onLoadingChanged, this::logException));
    }

    /**
     * Handlers store state on this object and read it back in later, separate calls, so it is
     * expected to return the same object every time.
     */
    protected abstract BillingView getPurchaseView();

    @Override
    public void startPurchase() {
        // Initialized with a purchase in progress: if billing is ready a deep link opens,
        // otherwise a restore starts. In all other cases the router's default action runs.
        if (getPurchaseView().isInitialized() &&
                getPurchaseView().isPurchaseInProgress()) {

            if (getPurchaseView().isBillingReady()) {
                navigatorProvider.get().ifPresent(
                        (view) -> view.openDeepLink(getPurchaseView().getDeepLink()));
            } else {
                startRestore();
            }
        } else {
            navigatorProvider.get().ifPresent(TrainingPlanView::execute);
        }
    }

    @Override
    public void handleDeepLink(final boolean shouldAuthenticate, final DeepLinkData deepLinkData) {
        getPurchaseView().navigateWithDeepLink(shouldAuthenticate, deepLinkData);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        getPurchaseView().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Subclasses call this to cache the data that later purchase results, analytics and price
     * events read. Without it, those paths fall back to EMPTY or skip tracking.
     */
    protected void storePurchaseData(PurchasedLanguageData purchasedLanguageData, String purchaseType,
                                     String accountId, List<String> skus) {
        BillingView purchaseView = getPurchaseView();
        purchaseView.sendPurchaseEvent(purchaseType, accountId, skus);
        purchaseView.setPurchasedLanguagesCallback(Optional3.of(purchasedLanguageData));
    }

    protected void showLoading() {
        withView(LanguageSubscriptionsView::showLoading);
    }

    @Override
    public void clearSubscriptions() {
        // clear() rather than unsubscribe(), so the composite accepts new subscriptions if events
        // are bound again.
        subscriptions.clear();
    }

    protected void hideLoading() {
        withView(LanguageSubscriptionsView::hideLoading);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshPurchaseState();
    }

    /**
     * The timer's subscription is not kept, so clearSubscriptions does not cancel it. Any timer
     * error goes to handleError.
     */
    protected void scheduleAction(final Action0 action0, long delay) {
        Completable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(observeScheduler)
                .subscribe(
                        action0,
                        this::handleError
                );
    }

    @Override
    public void subscribeToEvents() {
        bindStreams();
    }
}
