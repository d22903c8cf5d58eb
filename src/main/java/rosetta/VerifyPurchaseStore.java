/*
 * Persists one VerifyPurchaseData as JSON under a fixed key in the preferences that
 * SecurePreferencesProvider returns for the user_preferences name. Each savePurchase overwrites
 * the previous value.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.secure_preferences.SecurePreferencesProvider;

public final class VerifyPurchaseStore implements PurchaseVerificationStore {
    private static final String PREFS_NAME = "user_preferences";
    private static final String VERIFY_PURCHASE_DATA_KEY = "verify_purchase_data";
    private final Gson gson;
    private final SharedPreferences preferences;

    public VerifyPurchaseStore(Application application, AnalyticsLogger2 logSink, Gson gson) {
        Preconditions5.checkNotNullParameter(application, "application");
        Preconditions5.checkNotNullParameter(logSink, "crashlyticsActivityLogger");
        Preconditions5.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        // The preferences object is obtained once here and reused by both methods.
        this.preferences = new SecurePreferencesProvider(logSink).getPreferences(application, PREFS_NAME);
    }

    @Override
    public void savePurchase(VerifyPurchaseData verifyPurchaseData) {
        this.preferences.edit().putString(VERIFY_PURCHASE_DATA_KEY, this.gson.toJson(verifyPurchaseData)).apply();
    }

    @Override
    public VerifyPurchaseData loadPurchase() {
        // With nothing stored, the empty default parses to null and EMPTY is returned; malformed
        // JSON is not caught, so Gson's exception reaches the caller.
        String string = this.preferences.getString(VERIFY_PURCHASE_DATA_KEY, "");
        VerifyPurchaseData verifyPurchaseData = this.gson.fromJson(string, VerifyPurchaseData.class);
        return verifyPurchaseData == null ? VerifyPurchaseData.EMPTY : verifyPurchaseData;
    }
}
