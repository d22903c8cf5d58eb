/*
 * Drives one deep-linked purchase of a single sku: it loads the sku's details and the current
 * language identifier, waits for a billing result, launches the purchase through the view model,
 * then verifies the returned purchase and leaves the screen. The billing result, sku details and
 * language identifier each replace the immutable PurchaseState and retry launchPurchaseFlow, which
 * marks the state pending once it proceeds. startPurchase must set the sku before onStart.
 * onViewStarted and onViewStopped attach and detach the purchase-result, consumption and
 * completion streams. Failures are logged, sent to analytics where sku details or stored purchase
 * data exist, and shown as at most one error dialog whose action exits through the router.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import android.text.TextUtils;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.OfferType;
import com.galneno.analytics.UnitUnlockMode;
import com.galneno.core.BasePresenter;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.inappbilling.domain.interactor.GetSkuDetailsUseCase;
import com.galneno.inappbilling.exception.PurchaseMadeWithADifferentAccountException;
import com.galneno.activity.VerifyReceiptPacket;

import java.util.concurrent.TimeoutException;

import javax.inject.Named;

import kotlin.Unit;

import rosetta.AnalyticsTracker2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import rosetta.CurrentLanguageIdentifier;
import rosetta.DefaultArgsMarker;
import rosetta.DeviceIdProvider;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.Preconditions5;
import rosetta.PurchaseEntry;
import rosetta.SubscriptionUtils;
import rosetta.TrainingPlanView;
import rosetta.ValueSupplier2;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Every getView() call in this class is null-checked, because the view may be detached while
 * results still arrive from the subscriptions.
 */
public final class PurchaseDeepLinkPresenter extends BasePresenter<DeepLinkPurchaseView> implements DeepLinkPurchasePresenter {

   private final DeepLinkPurchaseViewModel dataStore;
   private final TrainingPlanView router;
   private final AnalyticsTracker analyticsWrapper;
   private final GetSkuDetailsUseCase getSkuDetailsUseCase;
   private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
   private final SubscriptionUtils subscriptionUtils;
   private final DeviceIdProvider getUserGuidFromSessionModelUseCase;

   /**
    * Set only by startPurchase. loadSkuDetails and launchPurchaseFlow both throw if it is still
    * null when they need it.
    */
   private String skuId;

   /**
    * Each subscription starts out already unsubscribed, so unsubscribe() can be called on it
    * safely before anything has been subscribed.
    */
   private Subscription productSubscription = Subscriptions.unsubscribed();
   private Subscription purchaseSubscription = Subscriptions.unsubscribed();
   private Subscription verifySubscription = Subscriptions.unsubscribed();
   private Subscription skuDetailsSubscription = Subscriptions.unsubscribed();
   private Subscription languageSubscription = Subscriptions.unsubscribed();

   /**
    * Mask 15 sets all four default bits, so the state starts not pending, not allowed, with no sku
    * details and an empty language identifier.
    */
   private PurchaseState purchaseState = new PurchaseState(false, false, null, null, 15, null);

   public PurchaseDeepLinkPresenter(OnlineStatusProvider connectivityReceiver,
                                    @Named("main_scheduler") Scheduler observeScheduler,
                                    @Named("background_scheduler") Scheduler subscribeScheduler,
                                    ResourceProvider resourceUtils,
                                    RetryScheduler rxUtils,
                                    AnalyticsTracker2 mainErrorHandler,
                                    DeepLinkPurchaseViewModel dataStore,
                                    TrainingPlanView router,
                                    AnalyticsTracker analyticsWrapper,
                                    GetSkuDetailsUseCase getSkuDetailsUseCase,
                                    CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
                                    SubscriptionUtils subscriptionUtils,
                                    DeviceIdProvider getUserGuidFromSessionModelUseCase) {
      super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
      // The null checks run after super() because Java requires the superclass call first; a null
      // argument throws here, before any field is assigned.
      Preconditions5.checkParameterIsNotNull(connectivityReceiver, "connectivityReceiver");
      Preconditions5.checkParameterIsNotNull(observeScheduler, "observerScheduler");
      Preconditions5.checkParameterIsNotNull(subscribeScheduler, "subscriberScheduler");
      Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
      Preconditions5.checkParameterIsNotNull(rxUtils, "rxUtils");
      Preconditions5.checkParameterIsNotNull(mainErrorHandler, "mainErrorHandler");
      Preconditions5.checkParameterIsNotNull(dataStore, "dataStore");
      Preconditions5.checkParameterIsNotNull(router, "router");
      Preconditions5.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
      Preconditions5.checkParameterIsNotNull(getSkuDetailsUseCase, "getSkuDetailsUseCase");
      Preconditions5.checkParameterIsNotNull(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
      Preconditions5.checkParameterIsNotNull(subscriptionUtils, "subscriptionUtils");
      Preconditions5.checkParameterIsNotNull(getUserGuidFromSessionModelUseCase, "getUserGuidFromSessionModelUseCase");
      this.dataStore = dataStore;
      this.router = router;
      this.analyticsWrapper = analyticsWrapper;
      this.getSkuDetailsUseCase = getSkuDetailsUseCase;
      this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
      this.subscriptionUtils = subscriptionUtils;
      this.getUserGuidFromSessionModelUseCase = getUserGuidFromSessionModelUseCase;
   }

   private final void observeBillingState() {
      // The subscription goes to the base-class helper rather than to a field, so neither onStop
      // nor onViewStopped here cancels it. Each billing result sets isPurchaseAllowed from
      // isSuccess() and then retries the launch.
      subscribeWithValue(this.dataStore.observePurchases(), billingResult -> this.applyBillingResult(billingResult), error -> this.showFatalError(error));
   }

   private final void observePurchaseState() {
      // Emissions from observeLanguageData are purchase results handled by onPurchaseResult; an
      // error reports the failure and ends in the fatal dialog.
      this.productSubscription = this.subscribeDataStoreValue(this.dataStore.observeLanguageData(), purchaseResult -> this.onPurchaseResult(purchaseResult), error -> this.onSkuDetailsError(error));
   }

   private final void observeVerificationState() {
      // A consumed purchase goes to onPurchaseConsumed. A timeout or lost connection becomes the
      // network dialog, and any other error the fatal one.
      this.purchaseSubscription = this.subscribeDataStoreValue(this.dataStore.observeStoreState(), packet -> this.onPurchaseConsumed(packet), error -> this.onPurchaseConsumeError(error));
   }

   private final void observeCompletion() {
      // Completion of the load state ends the flow: success exits the screen, an error shows the
      // fatal dialog, and both clear loading first.
      this.verifySubscription = this.subscribeDataStore(this.dataStore.observeLoadState(), () -> onCompletionSuccess(this), error -> onCompletionError(this, error));
   }

   private final void refreshPurchaseState() {
      DeepLinkPurchaseViewModel store = this.dataStore;
      // Only when isPurchaseRestored is false does it turn loading on and dismiss the dialog; the
      // flow then waits for observeLoadState to finish.
      if(!store.isPurchaseRestored()) {
         store.setLoading(true);
         store.dismissDialog();
      }

   }

   private final void loadLanguageIdentifier() {
      // The lookup runs only while the identifier is empty, as it is in the initial state. The old
      // subscription is cancelled first so that only one lookup is live.
      if(this.purchaseState.getCurrentLanguageIdentifier().length() == 0) {
         this.languageSubscription.unsubscribe();
         // Work runs on the background scheduler and results are delivered on the main scheduler.
         // A lookup error ends in the fatal dialog.
         this.languageSubscription = this.getCurrentLanguageIdentifierUseCase.getIdentifier().observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler).subscribe(identifier -> this.applyLanguageIdentifier(identifier), err -> this.showFatalError(err));
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // The billing result, sku details and language identifier arrive independently. Each one
      // calls launchPurchaseFlow, so whichever completes the state last starts the purchase.
      this.observeBillingState();
      this.dataStore.reloadPurchases();
      this.loadSkuDetails();
      this.loadLanguageIdentifier();
   }

   @Override
   public void onStop() {
      // Only the one-shot lookups are cancelled here. The purchase-flow subscriptions are
      // controlled separately by onViewStopped and onViewStarted.
      this.skuDetailsSubscription.unsubscribe();
      this.languageSubscription.unsubscribe();
      super.onStop();
   }

   @Override
   public void onViewStopped() {
      // Detaches only the three streams that onViewStarted attached; the sku and language lookups
      // are cancelled in onStop.
      this.productSubscription.unsubscribe();
      this.purchaseSubscription.unsubscribe();
      this.verifySubscription.unsubscribe();
   }

   @Override
   public void onViewStarted() {
      // Each call reassigns the three fields without unsubscribing the old ones, so calls must
      // alternate with onViewStopped to keep one subscription per stream.
      this.observePurchaseState();
      this.observeVerificationState();
      this.observeCompletion();
   }

   private final void loadSkuDetails() {
      // Fetched at most once: after applySkuDetails stores a value, later onStart calls skip the
      // request.
      if(this.purchaseState.getSkuDetails() == null) {
         this.skuDetailsSubscription.unsubscribe();
         GetSkuDetailsUseCase useCase = this.getSkuDetailsUseCase;
         String sku = this.skuId;
         // This branch throws when startPurchase has not run, so startPurchase must come before
         // onStart.
         if(sku == null) {
            Preconditions5.throwUninitializedProperty("sku");
            throw null;
         }

         // Errors here go to onSkuLoadError, which chooses between the server dialog and the
         // unknown dialog.
         this.skuDetailsSubscription = useCase.invoke(sku).observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler).subscribe(skuDetails -> this.applySkuDetails(skuDetails), error -> this.onSkuLoadError(error));
      }

   }

   @Override
   public void startPurchase(String sku) {
      Preconditions5.checkParameterIsNotNull(sku, "sku");
      // Only stores the sku. Nothing is requested until onStart calls loadSkuDetails.
      this.skuId = sku;
   }

   private final void applyBillingResult(BillingResult billingResult) {
      PurchaseState currentState = this.purchaseState;
      // The other three fields are copied. For example, a failed billing result sets
      // isPurchaseAllowed to false, so isReadyToLaunch stays false and launchPurchaseFlow does
      // nothing.
      this.purchaseState = new PurchaseState(currentState.isPurchasePending(), billingResult.isSuccess(), currentState.getSkuDetails(), currentState.getCurrentLanguageIdentifier());
      this.launchPurchaseFlow();
   }

   private final void applyLanguageIdentifier(String currentLanguageIdentifier) {
      PurchaseState currentState = this.purchaseState;
      // A non-empty identifier satisfies one condition of isReadyToLaunch; an empty one keeps it
      // false.
      this.purchaseState = new PurchaseState(currentState.isPurchasePending(), currentState.isPurchaseAllowed(), currentState.getSkuDetails(), currentLanguageIdentifier);
      this.launchPurchaseFlow();
   }

   private final void onSkuDetailsError(Throwable error) {
      SkuDetails skuDetails = this.purchaseState.getSkuDetails();
      // Failure analytics are sent only when sku details are already known. Progress is hidden
      // either way before the fatal dialog is shown.
      if(skuDetails != null) {
         this.reportPurchaseFailure((Throwable)null, (PurchaseEntry)null, skuDetails);
      }

      this.dataStore.setProgressVisible(false);
      this.showFatalError(error);
   }

   private final void onPurchaseResult(PurchaseEntry purchaseResult) {
      // The progress turned on by launchPurchaseFlow is hidden whatever the result.
      this.dataStore.setProgressVisible(false);
      // A result is valid only with a successful source and a purchase whose token is non-empty; a
      // successful source with an empty token still takes the failure branch.
      if(this.isPurchaseValid(purchaseResult)) {
         SkuDetails skuDetails = this.purchaseState.getSkuDetails();
         if(skuDetails != null) {
            // Analytics are sent asynchronously while verification starts straight away, without
            // waiting for them.
            this.trackPurchaseWithLanguage(purchaseResult, skuDetails);
         }

         this.startVerification(purchaseResult);
      } else {
         SkuDetails skuDetails = this.purchaseState.getSkuDetails();
         if(skuDetails != null) {
            this.reportPurchaseFailure((Throwable)null, purchaseResult, skuDetails);
         }

         // A failed result leaves the screen directly through the router, without any error
         // dialog.
         this.exitScreen();
      }

   }

   private final void onPurchaseConsumed(VerifyReceiptPacket packet) {
      DeepLinkPurchaseView view = this.getView();
      if(view != null) {
         view.showLoading(false);
      }

      DeepLinkPurchaseViewModel store = this.dataStore;
      // Clears the verification request that startVerification stored, then hands over to
      // refreshPurchaseState.
      store.setTrialVisible(false);
      store.setVerifiedPurchase((VerifyPurchaseData) null);
      this.refreshPurchaseState();
   }

   private final void onPurchaseConsumeError(Throwable error) {
      DeepLinkPurchaseView view = this.getView();
      if(view != null) {
         view.showLoading(false);
      }

      // TimeoutException and NotConnectedToInternetException count as connectivity problems and
      // get the network dialog; every other error is fatal. Both dialogs carry the exit action.
      if(!(error instanceof TimeoutException) && !(error instanceof BaseDataStore.NotConnectedToInternetException)) {
         this.showFatalError(error);
      } else {
         this.showNetworkError(error);
      }

   }

   private final void onVerifySuccess() {
      // Clears the loading state that refreshPurchaseState turned on, then leaves the screen.
      this.dataStore.setLoading(false);
      this.exitScreen();
   }

   private final void onVerifyError(Throwable error) {
      this.dataStore.setLoading(false);
      this.showFatalError(error);
   }

   private final void startVerification(PurchaseEntry purchaseResult) {
      // Verification is skipped while one is already running. With no sku details
      // it is only logged, and loading stays unchanged.
      if(!this.dataStore.isPurchaseRestored()) {
         SkuDetails skuDetails = this.purchaseState.getSkuDetails();
         if(skuDetails == null) {
            this.logException((Throwable)(new RuntimeException("Sku details is null before purchase verification")));
         } else {
            Purchase purchase = purchaseResult.purchase;
            // The request carries the purchase token and sku, the fixed type "PURCHASE", the
            // current language identifier and the subscription period from the sku details.
            VerifyPurchaseData verifyPurchaseRequest = new VerifyPurchaseData(purchase.token, purchase.sku, "PURCHASE", this.purchaseState.getCurrentLanguageIdentifier(), skuDetails.subscriptionPeriod);
            DeepLinkPurchaseViewModel store = this.dataStore;
            // The same request is stored as the verification callback and as the verified
            // purchase, and is also passed to showVerifiedPurchase; onPurchaseConsumed later sets
            // the verified purchase back to null.
            store.setTrialVisible(true);
            Optional3 verifyPurchaseOptional = Optional3.of(verifyPurchaseRequest);
            Preconditions5.checkExpressionValueIsNotNull(verifyPurchaseOptional, "of(verifyPurchaseRequest)");
            store.setVerificationCallback(verifyPurchaseOptional);
            store.setVerifiedPurchase(verifyPurchaseRequest);
            store.showVerifiedPurchase(verifyPurchaseRequest);
            DeepLinkPurchaseView view = this.getView();
            if(view != null) {
               view.showLoading(true);
            }
         }
      }

   }

   private final void trackPurchaseWithLanguage(PurchaseEntry purchaseResult, SkuDetails skuDetails) {
      // No schedulers are applied to the device id stream here. The subscription is handed to
      // addSubscription, and an error is only logged.
      this.addSubscription(this.getUserGuidFromSessionModelUseCase.getDeviceId().subscribe(
              deviceId -> sendPurchaseAnalytics(this, purchaseResult, skuDetails, deviceId),
              error -> handleAnalyticsError(this, error)));
   }

   private final void reportPurchaseFailure(Throwable error, PurchaseEntry purchaseResult, SkuDetails skuDetails) {
      // With an empty Optional, no failure event is sent. The error, when one is given, is also
      // printed.
      this.dataStore.getPurchasedLanguages().ifPresent(data -> sendPurchaseFailureAnalytics(this, skuDetails, purchaseResult, error, data));
      if(error != null) {
         error.printStackTrace();
      }

      // The purchase counts as cancelled by the user when either the result or the billing exception says so.
      boolean userCanceled = Preconditions5.areEqual(purchaseResult == null ? null : purchaseResult.source, BillingResult.USER_CANCELED)
              || (error instanceof InAppBillingException
              && Preconditions5.areEqual(((InAppBillingException) error).billingResult, BillingResult.USER_CANCELED));
      // Read again for the cancel event, which is sent in addition to the failure event above, so
      // a user cancel with stored data makes two tracker calls.
      Optional3<PurchasedLanguageData> cachedPurchaseProduct = this.dataStore.getPurchasedLanguages();
      if(userCanceled && cachedPurchaseProduct.isPresent()) {
         PurchasedLanguageData cachedProduct = cachedPurchaseProduct.get();
         Preconditions5.checkExpressionValueIsNotNull(cachedProduct, "cachedPurchaseProduct.get()");
         this.sendCachedPurchaseAnalytics(cachedProduct);
      }

   }

   private static final void sendPurchaseFailureAnalytics(PurchaseDeepLinkPresenter presenter, SkuDetails skuDetails, PurchaseEntry purchaseResult, Throwable error, PurchasedLanguageData purchasedProduct) {
      // The period comes from the stored purchase data; the skuDetails argument only feeds
      // getPlanType.
      int subscriptionPeriod = presenter.subscriptionUtils.parsePeriod(purchasedProduct.subscriptionPeriod);
      String planType = presenter.getPlanType(skuDetails);
      String offerType = OfferType.NOT_FREE_TRIAL.getValue();
      BillingResult billingResult = purchaseResult == null ? null : purchaseResult.source;
      // A missing result gives response code 0, which buildErrorMessage leaves out of the message.
      int responseCode = billingResult == null ? 0 : billingResult.responseCode;
      AnalyticsTracker tracker = presenter.analyticsWrapper;
      String displayPrice = purchasedProduct.displayPrice;
      Preconditions5.checkExpressionValueIsNotNull(displayPrice, "purchasedProduct.displayPrice");
      String language = purchasedProduct.language;
      Preconditions5.checkExpressionValueIsNotNull(language, "purchasedProduct.language");
      tracker.trackErrorDetails(subscriptionPeriod, planType, displayPrice, language, offerType, presenter.buildErrorMessage(error, responseCode), error);
   }

   private final void sendCachedPurchaseAnalytics(PurchasedLanguageData purchasedProduct) {
      int subscriptionPeriod = this.subscriptionUtils.parsePeriod(purchasedProduct.subscriptionPeriod);
      AnalyticsTracker tracker = this.analyticsWrapper;
      long priceMicros = purchasedProduct.priceMicros;
      String language = purchasedProduct.language;
      Preconditions5.checkExpressionValueIsNotNull(language, "purchasedProduct.language");
      String sku = purchasedProduct.sku;
      Preconditions5.checkExpressionValueIsNotNull(sku, "purchasedProduct.sku");
      String currencyCode = purchasedProduct.currencyCode;
      Preconditions5.checkExpressionValueIsNotNull(currencyCode, "purchasedProduct.currencyCode");
      // Sends the price in micros, the language, the parsed period, the sku and the currency code,
      // all taken from the stored purchase data.
      tracker.trackSessionTime(priceMicros, language, subscriptionPeriod, sku, currencyCode);
   }

   private final PurchasedLanguageData createPurchasedLanguageData(SkuDetails skuDetails, String currentLanguageIdentifier) {
      // Only the display price is formatted, from priceAmountMicros. The raw micros, price text,
      // currency, sku and period are copied from the sku details, alongside the given language.
      String normalizedPrice = this.subscriptionUtils.formatPrice(skuDetails.priceAmountMicros);
      return new PurchasedLanguageData(normalizedPrice, skuDetails.priceAmountMicros, skuDetails.price, skuDetails.priceCurrencyCode, skuDetails.sku, skuDetails.subscriptionPeriod, currentLanguageIdentifier);
   }

   private final void applySkuDetails(SkuDetails skuDetails) {
      PurchaseState currentState = this.purchaseState;
      // Sku details are the last input loadSkuDetails waits for; once they are stored, later
      // onStart calls do not fetch them again.
      this.purchaseState = new PurchaseState(currentState.isPurchasePending(), currentState.isPurchaseAllowed(), skuDetails, currentState.getCurrentLanguageIdentifier());
      this.launchPurchaseFlow();
   }

   private final void launchPurchaseFlow() {
      boolean readyToLaunch = this.purchaseState.isReadyToLaunch();
      if(readyToLaunch && !this.dataStore.isConnected()) {
         PurchaseState currentState = this.purchaseState;
         // Marking the state pending before launching makes isReadyToLaunch false, so a later
         // billing, sku or language update cannot launch a second purchase.
         this.purchaseState = new PurchaseState(true, currentState.isPurchaseAllowed(), currentState.getSkuDetails(), currentState.getCurrentLanguageIdentifier());
         SkuDetails skuDetails = this.purchaseState.getSkuDetails();
         if(skuDetails == null) {
            this.logException((Throwable)(new RuntimeException("Sku details is null before launching the purchase flow")));
         } else {
            DeepLinkPurchaseViewModel store = this.dataStore;
            store.setProgressVisible(true);
            String sku = this.skuId;
            if(sku == null) {
               Preconditions5.throwUninitializedProperty("sku");
               throw null;
            }

            String itemType = skuDetails.itemType;
            Preconditions5.checkExpressionValueIsNotNull(itemType, "skuDetails.itemType");
            // Starts the purchase for skuId, with the item type from the sku details and an empty
            // list as the third argument.
            store.sendPurchaseEvent(sku, itemType, CollectionsKt.emptyList());
            // Stores the data built from the sku details and current language in the view model,
            // wrapped in an Optional.
            Optional3 purchaseLanguageData = Optional3.of(this.createPurchasedLanguageData(skuDetails, this.purchaseState.getCurrentLanguageIdentifier()));
            Preconditions5.checkExpressionValueIsNotNull(purchaseLanguageData, "of(purchaseLanguageData)");
            store.setPurchasedLanguagesCallback(purchaseLanguageData);
         }
      }

   }

   private final boolean isPurchaseValid(PurchaseEntry purchaseResult) {
      // For example, a successful source with a purchase token of "abc" gives true, while a null
      // purchase or an empty token gives false.
      boolean success = purchaseResult.source.isSuccess();
      if(success) {
         Purchase purchase = purchaseResult.purchase;
         if(purchase != null) {
            CharSequence token = purchase.token;
            Preconditions5.checkExpressionValueIsNotNull(token, "purchase.token");
            if(token.length() > 0) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public void onErrorDismissed() {
      // Clearing the stored error lets showDialog display the next one.
      this.dataStore.setError((PurchaseError) null);
   }

   private final void exitScreen() {
      // Every way out, whether a failed purchase, a verified one or an error dialog's action, ends
      // in this router call.
      this.router.execute();
   }

   private final void showNetworkError(Throwable error) {
      // The error is always logged. If a dialog is already recorded, showDialog adds nothing, so
      // only the log happens.
      this.logException(error);
      // Bound reference to exit(), invoked when the dialog closes.
      final class ExitReference extends FunctionReferenceImpl implements ValueSupplier2 {
         /**
          * Arity 0, bound to this presenter as its receiver and naming exit with signature
          * exit()V. getValue runs exit and returns Unit, which fits ValueSupplier2<Unit>.
          */
         ExitReference(PurchaseDeepLinkPresenter presenter) {
            super(0, presenter, PurchaseDeepLinkPresenter.class, "exit", "exit()V", 0);
         }

         @Override
         public Object getValue() {
            this.invokeExit();
            return Unit.INSTANCE;
         }

         public final void invokeExit() {
            PurchaseDeepLinkPresenter.exit((PurchaseDeepLinkPresenter) this.receiver);
         }
      }
      // Shows the no-connection dialog, whose action leaves the screen.
      this.showDialog(PurchaseError.NoConnectionError.INSTANCE, new ExitReference(this));
   }

   private final void showFatalError(Throwable error) {
      this.logException(error);
      // Bound reference to exit(), invoked when the dialog closes.
      final class ExitReference extends FunctionReferenceImpl implements ValueSupplier2 {
         ExitReference(PurchaseDeepLinkPresenter presenter) {
            super(0, presenter, PurchaseDeepLinkPresenter.class, "exit", "exit()V", 0);
         }

         @Override
         public Object getValue() {
            this.invokeExit();
            return Unit.INSTANCE;
         }

         public final void invokeExit() {
            PurchaseDeepLinkPresenter.exit((PurchaseDeepLinkPresenter) this.receiver);
         }
      }
      // Shows the unknown-error dialog, whose action leaves the screen.
      this.showDialog(PurchaseError.UnknownError.INSTANCE, new ExitReference(this));
   }

   private final String getPlanType(SkuDetails skuDetails) {
      // Always returns the FULL unlock mode; the sku details are not read.
      return UnitUnlockMode.FULL.getValue();
   }

   private final String buildErrorMessage(Throwable error, int responseCode) {
      StringBuilder errorMessageBuilder = new StringBuilder();
      // For example, the message "Timeout" with code 7 gives "Timeout, ResponseCode=7"; no message
      // with code 7 gives "ResponseCode=7"; and no message with code 0 gives an empty string.
      if(error != null && !TextUtils.isEmpty((CharSequence)error.getMessage())) {
         errorMessageBuilder.append(error.getMessage());
      }

      if(responseCode != 0) {
         boolean hasMessage;
         // The separator is added only when a message came first, so a lone response code has no
         // leading comma.
         if(errorMessageBuilder.length() > 0) {
            hasMessage = true;
         } else {
            hasMessage = false;
         }

         if(hasMessage) {
            errorMessageBuilder.append(", ");
         }

         errorMessageBuilder.append("ResponseCode=");
         errorMessageBuilder.append(responseCode);
      }

      String errorMessage = errorMessageBuilder.toString();
      Preconditions5.checkExpressionValueIsNotNull(errorMessage, "errorMessageBuilder.toString()");
      return errorMessage;
   }

   private static final void handleAnalyticsError(PurchaseDeepLinkPresenter presenter, Throwable error) {
      presenter.logException(error);
   }

   private final void showDialog(PurchaseError purchaseError, ValueSupplier2<Unit> action) {
      // Only the first error is shown. While dataStore holds an error, later ones produce no new
      // dialog until onErrorDismissed clears it.
      if(this.dataStore.getError() == null) {
         this.dataStore.setError(purchaseError);
         DeepLinkPurchaseView ricView = this.getView();
         if(ricView != null) {
            ricView.showError(purchaseError, action);
         }
      }

   }

   private static final void onCompletionError(PurchaseDeepLinkPresenter presenter, Throwable error) {
      Preconditions5.checkExpressionValueIsNotNull(error, "it");
      presenter.onVerifyError(error);
   }

   private static final void onCompletionSuccess(PurchaseDeepLinkPresenter presenter) {
      presenter.onVerifySuccess();
   }

   /**
    * Static and public so that the exit references can call it on their bound receiver.
    */
   public static final void exit(PurchaseDeepLinkPresenter presenter) {
      presenter.exitScreen();
   }

   private final void onSkuLoadError(Throwable error) {
      this.logException(error);
      // An account mismatch shows the server error; any other sku loading error shows the unknown
      // error. Both exit the screen.
      if(error instanceof PurchaseMadeWithADifferentAccountException) {
         // Bound reference to exit(), invoked when the dialog closes.
         final class ExitReference extends FunctionReferenceImpl implements ValueSupplier2 {
            ExitReference(PurchaseDeepLinkPresenter presenter) {
               super(0, presenter, PurchaseDeepLinkPresenter.class, "exit", "exit()V", 0);
            }

            @Override
            public Object getValue() {
               this.invokeExit();
               return Unit.INSTANCE;
            }

            public final void invokeExit() {
               PurchaseDeepLinkPresenter.exit((PurchaseDeepLinkPresenter) this.receiver);
            }
         }
         this.showDialog((PurchaseError)PurchaseError.ServerError.INSTANCE, new ExitReference(this));
      } else {
         // Bound reference to exit(), invoked when the dialog closes.
         final class ExitReference extends FunctionReferenceImpl implements ValueSupplier2 {
            ExitReference(PurchaseDeepLinkPresenter presenter) {
               super(0, presenter, PurchaseDeepLinkPresenter.class, "exit", "exit()V", 0);
            }

            @Override
            public Object getValue() {
               this.invokeExit();
               return Unit.INSTANCE;
            }

            public final void invokeExit() {
               PurchaseDeepLinkPresenter.exit((PurchaseDeepLinkPresenter) this.receiver);
            }
         }
         this.showDialog((PurchaseError)PurchaseError.UnknownError.INSTANCE, new ExitReference(this));
      }

   }

   private static final void sendPurchaseAnalytics(PurchaseDeepLinkPresenter presenter, PurchaseEntry purchaseResult, SkuDetails skuDetails, String guid) {
      Preconditions5.checkParameterIsNotNull(presenter, "this$0");
      Preconditions5.checkParameterIsNotNull(purchaseResult, "$purchaseResult");
      Preconditions5.checkParameterIsNotNull(skuDetails, "$skuDetails");
      boolean subscriptionActive = presenter.dataStore.isSubscriptionActive();
      // Unlock analytics are tracked only once (the flag setRestoreEnabled sets). Restore is enabled
      // before the restore flag is read.
      if(!subscriptionActive) {
         presenter.dataStore.setRestoreEnabled(true);
         // The hasNumericSegment result for the purchased sku at index 0 is passed as the last
         // tracking argument.
         boolean skuOfType = presenter.subscriptionUtils.hasNumericSegment(purchaseResult.purchase.sku, 0);
         int unitPeriodType = presenter.subscriptionUtils.parsePeriod(skuDetails.subscriptionPeriod);
         String planType = presenter.getPlanType(skuDetails);
         String offerType = OfferType.NOT_FREE_TRIAL.getValue();
         boolean restoreAvailable = presenter.dataStore.isRestoreAvailable();
         AnalyticsTracker tracker = presenter.analyticsWrapper;
         String normalizedPrice = presenter.subscriptionUtils.formatPrice(skuDetails.priceAmountMicros);
         Preconditions5.checkExpressionValueIsNotNull(normalizedPrice, "subscriptionUtils.getNormalizedPrice(skuDetails.priceAmountMicros)");
         String priceCurrencyCode = skuDetails.priceCurrencyCode;
         Preconditions5.checkExpressionValueIsNotNull(priceCurrencyCode, "skuDetails.priceCurrencyCode");
         String priceText = skuDetails.price;
         Preconditions5.checkExpressionValueIsNotNull(priceText, "skuDetails.price");
         // Read from the presenter's state at the time the device id arrives, not at the time of
         // purchase.
         String currentLanguageIdentifier = presenter.purchaseState.getCurrentLanguageIdentifier();
         String sku = skuDetails.sku;
         Preconditions5.checkExpressionValueIsNotNull(sku, "skuDetails.sku");
         String orderId = purchaseResult.purchase.orderId;
         Preconditions5.checkExpressionValueIsNotNull(orderId, "purchaseResult.purchase.orderId");
         tracker.trackCourseUnlocked(unitPeriodType, planType, normalizedPrice, priceCurrencyCode, priceText, currentLanguageIdentifier, offerType, sku, orderId, guid, restoreAvailable, skuOfType);
      }
   }

   /**
    * An immutable snapshot. Every update builds a new instance through the four-argument
    * constructor, copying the fields it does not change.
    */
   private static final class PurchaseState {

      private final boolean isPurchasePending;
      private final boolean isPurchaseAllowed;
      private final SkuDetails skuDetails;
      private final String currentLanguageIdentifier;

      public PurchaseState(boolean isPurchasePending, boolean isPurchaseAllowed, SkuDetails skuDetails, String currentLanguageIdentifier) {
         // The language identifier must not be null; the initial state uses "" through the
         // defaults constructor.
         Preconditions5.checkParameterIsNotNull(currentLanguageIdentifier, "currentLanguageIdentifier");
         this.isPurchasePending = isPurchasePending;
         this.isPurchaseAllowed = isPurchaseAllowed;
         this.skuDetails = skuDetails;
         this.currentLanguageIdentifier = currentLanguageIdentifier;
      }

      // Each set bit of defaultsMask replaces the matching argument with its default value.
      public PurchaseState(boolean isPurchasePending, boolean isPurchaseAllowed, SkuDetails skuDetails, String currentLanguageIdentifier, int defaultsMask, DefaultArgsMarker marker) {
         // For example, mask 5 (1|4) resets isPurchasePending to false and skuDetails to null and
         // keeps the other two arguments. The marker argument is not read.
         this((defaultsMask & 1) != 0 ? false : isPurchasePending,
                 (defaultsMask & 2) != 0 ? false : isPurchaseAllowed,
                 (defaultsMask & 4) != 0 ? null : skuDetails,
                 (defaultsMask & 8) != 0 ? "" : currentLanguageIdentifier);
      }

      public final String getCurrentLanguageIdentifier() {
         return this.currentLanguageIdentifier;
      }

      public final boolean isPurchaseAllowed() {
         return this.isPurchaseAllowed;
      }

      public final boolean isPurchasePending() {
         return this.isPurchasePending;
      }

      public final SkuDetails getSkuDetails() {
         return this.skuDetails;
      }

      public final boolean isReadyToLaunch() {
         boolean ready = false;
         boolean hasLanguage;
         // For example, a state that is not pending, allowed, with details and identifier "en"
         // gives true. The same state with identifier "", or any pending state, gives false.
         if(!this.isPurchasePending && this.isPurchaseAllowed && this.skuDetails != null) {
            if(this.currentLanguageIdentifier.length() > 0) {
               hasLanguage = true;
            } else {
               hasLanguage = false;
            }

            if(hasLanguage) {
               ready = true;
            }
         }

         return ready;
      }
   }
}
