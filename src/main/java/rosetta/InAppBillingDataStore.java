/*
 * Holds billing screen state and runs billing, receipt verification and session restart work as Rx
 * streams, routing each stream's results into its own subject that callers observe. Each action
 * hands its stream, a target subject and a tag string to a base-class subscribe helper and returns
 * at once, so results arrive later on the observe methods. Verification and session restart check
 * connectivity through dataSource and publish loading true on subscribe and false on unsubscribe
 * through loadingSubject. Plain setters store flags that the is and get methods read back.
 */
package rosetta;

import android.content.Intent;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InAppBillingDataStore extends BaseDataStore implements BillingView {
    protected DeepLinkData deepLink;
    /**
     * Starts holding false and, as a BehaviorSubject, replays the latest loading value to each new
     * observer.
     */
    protected BehaviorSubject<BaseDataStore.DataState<Boolean>> loadingSubject;
    protected boolean subscriptionActive;
    private final GetRowProductOfferingExperimentUseCase localeVariationUseCase;
    private final FreeTrialEligibilityChecker freeTrialEligibilityChecker;
    private final VerifyPurchaseUseCase verifyPurchaseUseCase;
    private final RestartSessionAfterPurchaseUseCase sessionRestarter;
    private final Resolver resolver;
    private final PurchaseVerificationStore purchaseVerificationStore;
    private final ServiceSession serviceSession;
    protected final LearningSessionManager sessionManager;
    /**
     * Only purchases use a BehaviorSubject, so a late observer still sees the last connection
     * result; the PublishSubjects below deliver only events emitted after subscription.
     */
    private final BehaviorSubject<BaseDataStore.DataState<BillingResult>> purchasesSubject = BehaviorSubject.create();
    private final PublishSubject<BaseDataStore.DataState<PurchaseEntry>> languageDataSubject = PublishSubject.create();
    private final PublishSubject<BaseDataStore.DataState<VerifyReceiptPacket>> storeStateSubject = PublishSubject.create();
    private final PublishSubject<BaseDataStore.CompletionState> loadStateSubject = PublishSubject.create();
    private final PublishSubject<BaseDataStore.CompletionState> statusChangesSubject = PublishSubject.create();
    private boolean progressVisible;
    private boolean restoreEnabled;
    private boolean loading;
    private boolean variationEnabled;
    private boolean freeTrialEligible;
    private boolean purchaseRestored;
    /**
     * Both callbacks start as empty Optional3 values rather than null, and keep them until a
     * setter replaces them.
     */
    private Optional3<VerifyPurchaseData> verificationCallback = Optional3.empty();
    private Optional3<PurchasedLanguageData> purchasedLanguagesCallback = Optional3.empty();
    /**
     * Reset to 3 by startPurchaseFlow and lowered by one on each clearPurchaseState; nothing stops
     * it going below zero, for example four clears after a reset give -1.
     */
    private int purchaseCount = 3;

    public InAppBillingDataStore(Scheduler scheduler, Scheduler scheduler2, OnlineStatusProvider onlineStatusProvider, ServiceSession serviceSession, LearningSessionManager sessionManager2, VerifyPurchaseUseCase verifyPurchaseUseCase, RestartSessionAfterPurchaseUseCase sessionRestarter, Resolver resolver, PurchaseVerificationStore purchaseVerificationStore, FreeTrialEligibilityChecker freeTrialEligibilityChecker, GetRowProductOfferingExperimentUseCase localeVariationUseCase) {
        super(scheduler, scheduler2, onlineStatusProvider);
        // Seeds loading as false before any work starts, so the first observer sees a value.
        this.loadingSubject = BehaviorSubject.create(new BaseDataStore.DataState(Boolean.valueOf(false)));
        this.serviceSession = serviceSession;
        this.sessionManager = sessionManager2;
        this.verifyPurchaseUseCase = verifyPurchaseUseCase;
        this.sessionRestarter = sessionRestarter;
        this.resolver = resolver;
        this.purchaseVerificationStore = purchaseVerificationStore;
        this.freeTrialEligibilityChecker = freeTrialEligibilityChecker;
        this.localeVariationUseCase = localeVariationUseCase;
    }

    /**
     * Stores the flag that isConnected returns; dismissDialog also sets it to true.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Stores the flag read back by isPurchaseInProgress.
     */
    @Override
    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    @Override
    public void startPurchaseFlow() {
        this.purchaseCount = 3;
    }

    /**
     * Writes purchaseRestored, the same field that showVerifiedPurchase sets and
     * isPurchaseRestored returns.
     */
    @Override
    public void setTrialVisible(boolean purchaseRestored) {
        this.purchaseRestored = purchaseRestored;
    }

    @Override
    public void clearPurchaseState() {
        this.purchaseCount--;
    }

    @Override
    public void setVerificationCallback(Optional3<VerifyPurchaseData> verificationCallback) {
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void setPurchasedLanguagesCallback(Optional3<PurchasedLanguageData> purchasedLanguagesCallback) {
        this.purchasedLanguagesCallback = purchasedLanguagesCallback;
    }

    /**
     * The stored flag is what isSubscriptionActive returns.
     */
    @Override
    public void setRestoreEnabled(boolean restoreEnabled) {
        this.restoreEnabled = restoreEnabled;
    }

    /**
     * Stores nothing; the flag goes to resolver.restorePurchases, whose result is reduced to
     * completion or error and sent to statusChangesSubject with the tag reloadInventory.
     */
    @Override
    public void setPurchaseEnabled(boolean purchaseEnabled) {
        resubscribeCompletable(this.resolver.restorePurchases(purchaseEnabled).toCompletable(), this.statusChangesSubject, "reloadInventory");
    }

    /**
     * Subscribes to serviceSession.observeConnection with results going to purchasesSubject, which
     * keeps the latest for later observers.
     */
    @Override
    public void reloadPurchases() {
        subscribeObservable(this.serviceSession.observeConnection(), this.purchasesSubject, "setupInAppBilling");
    }

    /**
     * Only saves the data in purchaseVerificationStore; verification itself happens in
     * showVerifiedPurchase.
     */
    @Override
    public void setVerifiedPurchase(VerifyPurchaseData data) {
        this.purchaseVerificationStore.savePurchase(data);
    }

    /**
     * Marks purchaseRestored true at once, then waits for an active session, checks connectivity
     * and verifies the receipt; when offline it resets the flag to false and fails the stream with
     * NotConnectedToInternetException.
     */
    @Override
    public void showVerifiedPurchase(VerifyPurchaseData data) {
        this.purchaseRestored = true;
        // The connectivity check runs only after awaitActiveSession succeeds, so with no ACTIVE
        // event within ten seconds the chain fails before any network check.
        resubscribeSinglePublish(awaitActiveSession().flatMap(event -> dataSource.checkOnline()).flatMap(connected -> {
            if (!connected) {
                purchaseRestored = false;
                throw new BaseDataStore.NotConnectedToInternetException("Trying to verify the receipt while not being connected to internet.");
            }
            purchaseRestored = true;
            return verifyPurchaseUseCase.verifyPurchase(data);
        }).doOnSubscribe(() -> publishLoading(true)).doOnUnsubscribe(() -> publishLoading(false)), this.storeStateSubject, "reportReceiptVerificationCompleted");
    }

    /**
     * Sets loading true, then restarts the session only when online; the restart must finish
     * within ten seconds or the stream fails with a timeout, and the outcome goes to
     * loadStateSubject. This method does not reset loading.
     */
    @Override
    public void dismissDialog() {
        this.loading = true;
        resubscribeCompletable(this.dataSource.checkOnline().flatMapCompletable(connected -> {
            if (!connected) {
                throw new BaseDataStore.NotConnectedToInternetException("Trying to restart session after purchase while not being connected to internet.");
            }
            return sessionRestarter.restart().timeout(10L, TimeUnit.SECONDS);
        }).doOnSubscribe(subscription -> publishLoading(true)).doOnUnsubscribe(() -> publishLoading(false)), this.loadStateSubject, "restartSessionAfterPurchase");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.serviceSession.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Disposes the service session before the base class clears its own state.
     */
    @Override
    public void onCleared() {
        this.serviceSession.dispose();
        super.onCleared();
    }

    /**
     * The subscriptionActive value stored here is what isBillingReady returns.
     */
    @Override
    public void navigateWithDeepLink(boolean subscriptionActive, DeepLinkData deepLinkData) {
        this.subscriptionActive = subscriptionActive;
        this.deepLink = deepLinkData;
    }

    protected void publishLoading(boolean loading) {
        this.loadingSubject.onNext(new BaseDataStore.DataState<>(Boolean.valueOf(loading)));
    }

    /**
     * True only for VARIATION_1; the result is also cached in variationEnabled, which
     * isInitialized returns.
     */
    private Single<Boolean> checkVariationEnabled() {
        return this.localeVariationUseCase.execute().map(RowProductOfferingExperiment.Variation.VARIATION_1::equals).doOnSuccess(enabled -> variationEnabled = enabled);
    }

    /**
     * Caches the eligibility answer in freeTrialEligible for isFreeTrialEligible.
     */
    private Single<Boolean> checkFreeTrialEligible() {
        return this.freeTrialEligibilityChecker.isEligible().doOnSuccess(eligible -> freeTrialEligible = eligible);
    }

    /**
     * Runs both checks concurrently and completes when both succeed; their values are dropped here
     * and survive only in the cached flags, and an error in either fails the whole completable.
     */
    protected Completable loadSubscriptionState() {
        return Completable.merge(Completable.fromSingle(checkVariationEnabled()), Completable.fromSingle(checkFreeTrialEligible()));
    }

    public Single<Boolean> isConnectedToInternet() {
        return this.dataSource.checkOnline();
    }

    /**
     * Succeeds with the first ACTIVE event from the session manager; it fails if none arrives
     * within ten seconds or if the events end first.
     */
    public Single<ProgressStore2.Event> awaitActiveSession() {
        return this.sessionManager.observeEvents().first(event -> event == ProgressStore2.Event.ACTIVE).toSingle().timeout(10L, TimeUnit.SECONDS);
    }

    /**
     * Starts a purchase through serviceSession with the given strings and language tags; results
     * go to languageDataSubject, a PublishSubject, so only observers already subscribed when
     * results arrive see them.
     */
    @Override
    public void sendPurchaseEvent(String purchaseString, String purchaseKey, List<String> languageTags) {
        resubscribeObservablePublish(this.serviceSession.startPurchase(purchaseString, purchaseKey, languageTags), this.languageDataSubject, "launchPurchaseFlow");
    }

    @Override
    public Observable<BaseDataStore.DataState<BillingResult>> observePurchases() {
        return this.purchasesSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<PurchaseEntry>> observeLanguageData() {
        return this.languageDataSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<VerifyReceiptPacket>> observeStoreState() {
        return this.storeStateSubject;
    }

    @Override
    public Observable<BaseDataStore.CompletionState> observeLoadState() {
        return this.loadStateSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<Boolean>> observeBooleanState() {
        return this.loadingSubject;
    }

    @Override
    public Observable<BaseDataStore.CompletionState> observeStatusChanges() {
        return this.statusChangesSubject;
    }

    @Override
    public boolean isInitialized() {
        return this.variationEnabled;
    }

    @Override
    public boolean isPurchaseInProgress() {
        return this.progressVisible;
    }

    @Override
    public boolean isPurchaseRestored() {
        return this.purchaseRestored;
    }

    /**
     * Always false, whatever the stored flags.
     */
    @Override
    public boolean isRestoreAvailable() {
        return false;
    }

    /**
     * Returns the loading flag from setLoading and dismissDialog, not a live connectivity check;
     * isConnectedToInternet does that.
     */
    @Override
    public boolean isConnected() {
        return this.loading;
    }

    @Override
    public boolean isSubscriptionActive() {
        return this.restoreEnabled;
    }

    @Override
    public boolean isFreeTrialEligible() {
        return this.freeTrialEligible;
    }

    @Override
    public boolean isBillingReady() {
        return this.subscriptionActive;
    }

    @Override
    public Optional3<PurchasedLanguageData> getPurchasedLanguages() {
        return this.purchasedLanguagesCallback;
    }

    @Override
    public DeepLinkData getDeepLink() {
        return this.deepLink;
    }

    @Override
    public Optional3<VerifyPurchaseData> getVerificationCallback() {
        return this.verificationCallback;
    }

    @Override
    public int getPurchaseCount() {
        return this.purchaseCount;
    }
}
