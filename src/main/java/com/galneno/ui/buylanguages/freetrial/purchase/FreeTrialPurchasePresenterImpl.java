/*
 * Presents the free trial screen by connecting FreeTrialPurchaseViewModel to the view. onStart
 * subscribes to the view model's contentStream and then starts loadScreen, so each new state goes
 * to renderState and each error goes to onStateError. purchaseFreeTrial reads the FreeTrialData
 * cached by a successful load, turns its SKU into a subscription plan and stores it through the
 * base class's storePurchaseData. The view model also serves as the BillingView the base class
 * works with.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import com.galneno.analytics.OfferType;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.exception.PurchaseMadeWithADifferentAccountException;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsPresenter;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.BillingView;
import rosetta.DeviceIdProvider;
import rosetta.LanguageRepositoryWrapper;
import rosetta.OnlineStatusProvider;
import rosetta.SubscriptionPlan;
import rosetta.SubscriptionUtils;
import rosetta.TimeRecord;

import rx.Scheduler;

public final class FreeTrialPurchasePresenterImpl extends BaseLanguageSubscriptionsPresenter
        implements FreeTrialPurchasePresenter {

    /**
     * The same object is returned by getPurchaseView; it holds both the state stream and the
     * cached freeTrialData.
     */
    private final FreeTrialPurchaseViewModel freeTrialViewModel;

    public FreeTrialPurchasePresenterImpl(
            FreeTrialPurchaseViewModel freeTrialViewModel,
            OnlineStatusProvider onlineStatusProvider,
            Scheduler mainThreadScheduler,
            Scheduler backgroundThreadScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LanguageRepositoryWrapper langComp,
            PurchasedSkuDetailsUseCase skuDetailsInteractor,
            SubscriptionUtils skuFilter,
            ActivityRouter dialogNavigator,
            TextSpanFormatter stringFormatter,
            AnalyticsTracker analytics,
            CourseStatusLoader priceStore,
            LanguagePurchaseMapper languageMapper,
            AnalyticsTracker2 analyticsTracker2,
            DeviceIdProvider deviceIdProvider,
            AppLaunchInteractor appLaunchInteractor) {
        super(
                onlineStatusProvider,
                mainThreadScheduler,
                backgroundThreadScheduler,
                retryScheduler,
                resourceProvider,
                dialogNavigator,
                stringFormatter,
                analytics,
                langComp,
                skuDetailsInteractor,
                skuFilter,
                priceStore,
                languageMapper,
                analyticsTracker2,
                deviceIdProvider,
                appLaunchInteractor);
        this.freeTrialViewModel = freeTrialViewModel;
    }

    private void startPurchaseFlow() {
        final FreeTrialPurchaseViewModel.FreeTrialData freeTrialData = freeTrialViewModel.freeTrialData;
        // freeTrialData is set only when a load succeeds, so a tap before any successful load logs
        // an exception and starts nothing.
        if (freeTrialData == null) {
            logException(new RuntimeException("Trying to launch purchase flow while the free trial data is null"));
            return;
        }

        final SubscriptionPlan product = toPurchaseProduct(freeTrialData.skuDetails);
        final PurchasedLanguageData purchaseData = toPurchasedLanguageData(
                product,
                freeTrialData.language.getId());

        // "subs" is the Play Billing product type for subscriptions; the last argument is passed
        // as null.
        storePurchaseData(purchaseData, product.price, "subs", null);

        // The progress indicator is turned on only after the purchase data has been stored.
        freeTrialViewModel.setProgressVisible(true);
    }

    private void onStateChanged(FreeTrialPurchaseViewState viewModel) {
        // Forwards each state to renderState on the attached view through withView.
        withView(view -> ((FreeTrialPurchaseView) view).renderState(viewModel));
    }

    private void onStateError(Throwable throwable) {
        // LanguageNotLockedException from requireLanguageLocked shows the already-subscribed
        // dialog. A purchase made with a different account shows the different-account dialog. Any
        // other error, such as NotConnectedToInternetException, goes to handleErrorWith with
        // startPurchase as its action.
        if (throwable instanceof FreeTrialPurchaseViewModel.LanguageNotLockedException) {
            withView(view -> ((FreeTrialPurchaseView) view).showAlreadySubscribedDialog());
        } else if (throwable instanceof PurchaseMadeWithADifferentAccountException) {
            showDifferentAccountDialog();
        } else {
            handleErrorWith(throwable, this::startPurchase);
        }
    }

    private void loadTrialData() {
        freeTrialViewModel.loadScreen();
    }

    private void refreshPurchases() {
        // Called first in onStart, so a screen view is tracked on every start.
        analytics.trackScreenView();
    }

    private void logFreeTrialShown() {
        // Waits for the navigator and passes it the deep link held by the view model.
        navigatorProvider.subscribe(navigator -> navigator.showPurchaseResult(
                freeTrialViewModel.getDeepLink()));
    }

    private void observeFreeTrialState() {
        // Errors from contentStream go to onStateError rather than straight to the view.
        subscribeWithValue(
                freeTrialViewModel.contentStream,
                this::onStateChanged,
                this::onStateError);
    }

    @Override
    protected void onRestoreRequested() {
        // Runs logFreeTrialShown after a delay of 200, in the units scheduleAction uses.
        scheduleAction(this::logFreeTrialShown, 200);
    }

    @Override
    public void onStart() {
        // The subscription to contentStream is set up before loadTrialData starts the load, so the
        // view first gets the current state and then the result of this load.
        super.onStart();
        refreshPurchases();
        observeFreeTrialState();
        loadTrialData();
    }

    /**
     * Copies the plan type's fields, the price and the period into the purchase record, together
     * with the language id passed in.
     */
    private PurchasedLanguageData toPurchasedLanguageData(final SubscriptionPlan plan, final String language) {
        return new PurchasedLanguageData(
                plan.planType.formatSeconds(),
                plan.planType.micros,
                plan.planType.label,
                plan.planType.tag,
                plan.price,
                plan.period,
                language);
    }
    private SubscriptionPlan toPurchaseProduct(final SkuDetails details) {
        // The SKU's display price, currency code and micros amount become the TimeRecord used as
        // the plan type; the period and SKU id carry over unchanged.
        final TimeRecord duration = new TimeRecord(details.price, details.priceCurrencyCode, details.priceAmountMicros);
        return new SubscriptionPlan(
                duration,
                details.subscriptionPeriod,
                details.sku,
                false,
                true);
    }
    @Override
    public void purchaseFreeTrial() {
        startPurchaseFlow();
    }


    @Override
    protected BillingView getPurchaseView() {
        return freeTrialViewModel;
    }

    @Override
    protected String getLanguageName(final PurchasedLanguageData purchasedLanguageData) {
        // Ignores its argument and always returns the THREE_DAYS offer type value.
        return OfferType.THREE_DAYS.getValue();
    }
}
