/*
 * Drives the language purchase screen, using a LanguagePurchaseDataStore that supplies screen
 * data, store data, the selected product and restore state. On start it subscribes to the store's
 * state and verification streams. It then retries purchase verification for the chosen language
 * when screen data is present and no purchase was restored, and requests fresh store data. Each
 * loaded state is shown in the view; if that state has no store products, a fetch of purchasable
 * products for its language follows. The product the user selects is kept in the data store and
 * read back when the purchase flow starts. Stream errors either show a dialog, close the screen,
 * or refetch products, and success paths navigate away.
 */
package com.galneno.ui.buylanguages;

import androidx.annotation.NonNull;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.OfferType;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.domain.interactor.PurchasedSkuDetailsUseCase;
import com.galneno.inappbilling.exception.PurchaseMadeWithADifferentAccountException;
import com.galneno.activity.ErrorCode2;
import com.galneno.activity.SQRLException;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsPresenter;
import com.galneno.ui.deeplinking.DeepLinkData;

import org.jetbrains.annotations.NotNull;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.DeviceIdProvider;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Optional3;
import rosetta.OnlineStatusProvider;
import rosetta.SubscriptionPlan;
import rosetta.SubscriptionUtils;
import rosetta.TrainingPlanView;

import rx.Scheduler;

/**
 * The data store is the only collaborator held here; the rest are held by the base presenter,
 * which also supplies subscriptionHelper and navigatorProvider.
 */
public class LanguagePurchasePresenter2 extends BaseLanguageSubscriptionsPresenter implements LanguagePurchaseView {

    /**
     * Despite its name this is the data store, and getPurchaseView returns it as well, so this one
     * object serves as both.
     */
    @NonNull
    private final LanguagePurchaseDataStore viewModel;

    public LanguagePurchasePresenter2(
            @NonNull LanguagePurchaseDataStore viewModel,
            @NonNull OnlineStatusProvider onlineStatusProvider,
            @NonNull ActivityRouter activityRouter,
            @NonNull Scheduler subscribeOnMain,
            @NonNull Scheduler observeOnMain,
            @NonNull LanguageRepositoryWrapper languageRepositoryWrapper,
            @NonNull CourseStatusLoader courseStatusLoader,
            @NonNull LanguagePurchaseMapper languagePurchaseMapper,
            @NonNull AnalyticsTracker analyticsTracker,
            @NonNull SubscriptionUtils subscriptionUtils,
            @NonNull RetryScheduler retryScheduler,
            @NonNull ResourceProvider resourceProvider,
            @NonNull PurchasedSkuDetailsUseCase purchasedSkuDetailsUseCase,
            @NonNull TextSpanFormatter textSpanFormatter,
            @NonNull AnalyticsTracker2 analyticsTracker2,
            @NonNull DeviceIdProvider deviceIdProvider,
            @NonNull AppLaunchInteractor appLaunchInteractor) {
        // Every dependency except the data store goes to the base presenter.
        super(
                onlineStatusProvider,
                subscribeOnMain,
                observeOnMain,
                retryScheduler,
                resourceProvider,
                activityRouter, textSpanFormatter,
                analyticsTracker,
                languageRepositoryWrapper,
                purchasedSkuDetailsUseCase,
                subscriptionUtils,
                courseStatusLoader,
                languagePurchaseMapper,
                analyticsTracker2, deviceIdProvider, appLaunchInteractor);
        this.viewModel = viewModel;
    }

    /**
     * Needs screen data to be present, because it reads the language id from it; the plan's type
     * fields, price, period and that id are packed into one PurchasedLanguageData.
     */
    private void startPurchase(final SubscriptionPlan selectedProduct) {
        LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData args = this.viewModel.getScreenData().get();
        String languageId = args.language.getId();
        PurchasedLanguageData langData = new PurchasedLanguageData(
                selectedProduct.planType.formatSeconds(),
                selectedProduct.planType.micros,
                selectedProduct.planType.label,
                selectedProduct.planType.tag,
                selectedProduct.price,
                selectedProduct.period,
                languageId);
        // The SKU type string passed on is "subs" when the price passes the numeric-segment check
        // at index 0, otherwise "inapp".
        String skuType = subscriptionHelper.hasNumericSegment(selectedProduct.price, 0) ? "subs" : "inapp";
        storePurchaseData(langData, selectedProduct.price, skuType, null);
    }

    /**
     * The checks run in order and the first match wins; anything unmatched goes to the base
     * handler, with closing the screen as its follow-up.
     */
    private void handleStateError(@NonNull Throwable throwable) {
        if (throwable instanceof BaseDataStore.NotConnectedToInternetException) {
            showNetworkError(this::closeScreen);
        } else if (throwable instanceof LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData.PurchasableProductsData.LanguagePurchaseScreenNotAvailableException) {
            closeScreen();
        } else if (throwable instanceof PurchaseMadeWithADifferentAccountException) {
            showDifferentAccountDialog();
        } else if (throwable instanceof SQRLException && ((SQRLException) throwable).type == ErrorCode2.SESSION_EXPIRED) {
            LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData args = this.viewModel.getScreenData().get();
            this.viewModel.fetchPurchasableProductsData(args.language.getId());
        } else {
            handleErrorWith(throwable, this::closeScreen);
        }
    }

    private void closeScreen() {
        // Closes the screen through the navigator, as the base presenter's close path does.
        navigatorProvider.get().ifPresent(TrainingPlanView::execute);
    }

    /**
     * Verification errors go straight to the base handleError, without the specific cases used for
     * state errors.
     */
    private void handleLoadError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * The trial is hidden on both outcomes; only a successful verification leaves the screen for
     * the home third tab.
     */
    private void handleLoadingResult(boolean success) {
        viewModel.setTrialVisible(false);

        if (success) {
            navigateToNextScreen();
        }
    }

    /**
     * Verification is retried only when screen data exists and isPurchaseRestored is false.
     */
    private void checkInitialSelection() {
        Optional3<LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData> screenData = viewModel.getScreenData();
        boolean isItemSelected = screenData.isPresent();
        boolean isLanguagePurchased = !viewModel.isPurchaseRestored();
        if (isItemSelected && isLanguagePurchased) {
            applyInitialSelection(screenData.get());
        }
    }

    /**
     * The state stream feeds onViewModelLoaded and handleStateError; the verification stream feeds
     * handleLoadingResult and handleLoadError.
     */
    private void subscribeToViewModel() {
        subscribeWithValue(viewModel.getStateObservable(), this::onViewModelLoaded, this::handleStateError);
        subscribeWithValue(viewModel.getVerificationObservable(), this::handleLoadingResult, this::handleLoadError);
    }

    private void applyInitialSelection(@NonNull LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData args) {
        viewModel.retryPurchaseVerification(args.language.getId());
    }

    private void navigateToNextScreen() {
        navigatorProvider.get().ifPresent(TrainingPlanView::openHomeThirdTab);
    }

    private void refreshStoreData() {
        viewModel.fetchPurchaseScreenViewModel();
    }

    @Override
    public void showSelectedProduct(SubscriptionPlan skuDetails) {
        viewModel.selectProduct(skuDetails);
    }

    /**
     * Details are always shown; an empty store list starts a products fetch whose outcome arrives
     * again through the state stream.
     */
    protected void onViewModelLoaded(@NonNull LanguagePurchaseViewModel purchaseViewModel) {
        showLanguageDetails(purchaseViewModel);

        if (purchaseViewModel.getStoreData().isEmpty()) {
            selectLanguage(purchaseViewModel);
        }
    }

    protected void showLanguageDetails(@NotNull LanguagePurchaseViewModel viewModel) {
        withView(view -> view.showPurchaseDetails(viewModel));
    }

    /**
     * Loading is switched off first; both branches navigate through scheduleAction with the same
     * 200L delay, either to the home third tab or to the deep link.
     */
    @Override
    protected void onRestoreRequested() {
        viewModel.setLoading(false);

        final DeepLinkData deepLinkData = getPurchaseView().getDeepLink();
        // DeepLinkData.EMPTY marks that no deep link was supplied.
        if (deepLinkData.equals(DeepLinkData.EMPTY)) {
            scheduleAction(this::navigateToNextScreen, 200L);
        } else {
            scheduleAction(() -> navigatorProvider.get().ifPresent(trainingPlanView -> trainingPlanView.openDeepLink(deepLinkData)), 200L);
        }
    }

    /**
     * Subscriptions are attached before verification and the store fetch are started, so the
     * handlers are in place when those requests begin.
     */
    @Override
    public void onStart() {
        super.onStart();

        subscribeToViewModel();
        checkInitialSelection();

        refreshStoreData();
    }

    /**
     * With no selected product nothing is launched; the case is only logged as a RuntimeException.
     */
    @Override
    public void showPurchaseScreen() {
        SubscriptionPlan selectedProduct = viewModel.getSelectedProduct();
        if (selectedProduct == null) {
            logException(new RuntimeException("Trying to launch purchase flow while selected product is null"));
        } else {
            startPurchase(selectedProduct);
        }
    }

    protected void selectLanguage(@NonNull LanguagePurchaseViewModel viewModel) {
        this.viewModel.fetchPurchasableProductsData(viewModel.getLanguageId());
    }

    @Override
    protected LanguagePurchaseDataStore getPurchaseView() {
        return viewModel;
    }

    /**
     * Returns an offer type value, not a name: a SKU whose last segment is "edlpand3daytrial"
     * gives THREE_DAYS, any other gives NOT_FREE_TRIAL.
     */
    @Override
    protected String getLanguageName(PurchasedLanguageData langData) {
        OfferType offerType = "edlpand3daytrial".equals(subscriptionHelper.lastSegment(langData.sku)) ? OfferType.THREE_DAYS : OfferType.NOT_FREE_TRIAL;
        return offerType.getValue();
    }
}
