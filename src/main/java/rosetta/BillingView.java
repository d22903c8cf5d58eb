/*
 * Contract between billing logic and the screen that shows it. It offers synchronous flags for
 * readiness, connection, trial and subscription state, and setters that toggle loading, progress,
 * restore and purchase controls. It holds callbacks for verified purchases and purchased
 * languages, and exposes rx Observables that stream BaseDataStore states to subscribers. It also
 * exposes deep-link navigation and an activity-result entry point.
 */
package rosetta;

import android.content.Intent;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.PurchasedLanguageData;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.List;

import rx.Observable;

public interface BillingView {

    boolean isBillingReady();

    boolean isInitialized();

    int getPurchaseCount();

    boolean isConnected();

    boolean isFreeTrialEligible();

    boolean isSubscriptionActive();

    void setTrialVisible(boolean visible);

    void setRestoreEnabled(boolean enabled);

    void reloadPurchases();

    boolean isRestoreAvailable();

    boolean isPurchaseRestored();

    void setVerifiedPurchase(VerifyPurchaseData verifyPurchaseData);

    void setVerificationCallback(Optional3<VerifyPurchaseData> verificationCallback);

    void setPurchasedLanguagesCallback(Optional3<PurchasedLanguageData> purchasedLanguages);

    void clearPurchaseState();

    void setPurchaseEnabled(boolean enabled);

    void setLoading(boolean loading);

    void startPurchaseFlow();

    Optional3<PurchasedLanguageData> getPurchasedLanguages();

    void dismissDialog();

    /**
     * Streams that carry a payload wrap it in BaseDataStore.DataState, while the status and load
     * streams report only BaseDataStore.CompletionState.
     */
    Observable<BaseDataStore.DataState<PurchaseEntry>> observeLanguageData();

    Observable<BaseDataStore.CompletionState> observeStatusChanges();

    Observable<BaseDataStore.CompletionState> observeLoadState();

    Observable<BaseDataStore.DataState<Boolean>> observeBooleanState();

    Observable<BaseDataStore.DataState<BillingResult>> observePurchases();

    Observable<BaseDataStore.DataState<VerifyReceiptPacket>> observeStoreState();

    void sendPurchaseEvent(String name, String value, List<String> values);

    void setProgressVisible(boolean visible);

    void showVerifiedPurchase(VerifyPurchaseData verifyPurchaseData);

    boolean isPurchaseInProgress();

    DeepLinkData getDeepLink();

    void navigateWithDeepLink(boolean enabled, DeepLinkData deepLinkData);

    Optional3<VerifyPurchaseData> getVerificationCallback();

    /**
     * Takes the same three values as Activity.onActivityResult, so a host activity can forward its
     * result here unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
