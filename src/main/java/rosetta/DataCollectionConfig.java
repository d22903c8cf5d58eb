/*
 * Holds a data collection flag backed by a private preferences file chosen per persistence key.
 * The constructor first resolves the storage context, then opens the preferences file named by
 * PREFS_NAME plus the key from that context, and finally seeds the flag from readDefaultEnabled,
 * which returns false. isDataCollectionEnabled reads the flag under the instance lock.
 */
package rosetta;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.core.content.ContextCompat;

/**
 * Firebase Data Collection configuration provider
 */
public class DataCollectionConfig {

    private static final String PREFS_NAME = "com.google.firebase.common.prefs";

    private final Context context;

    private final SharedPreferences preferences;
    private boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, com.google.firebase.events.Publisher eventPublisher) {
        // The preferences below are opened from this resolved context, so on API 24 and later the
        // file is kept in device-protected storage.
        this.context = getStorageContext(context);

        // Appending the persistence key gives each key its own preferences file.
        this.preferences = this.context.getSharedPreferences(PREFS_NAME + ":" + persistenceKey, Context.MODE_PRIVATE);
        this.dataCollectionEnabled = readDefaultEnabled();
    }

    /**
     * Device-protected storage is only available from API 24.
     */
    private static Context getStorageContext(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            return context;
        }

        return ContextCompat.createDeviceProtectedStorageContext(context);
    }

    public boolean isDataCollectionEnabled() {
        synchronized (this) {
            return this.dataCollectionEnabled;
        }
    }

    private boolean readManifestDefault() {
        return false;
    }

    private boolean readDefaultEnabled() {
        return false;
    }
}
