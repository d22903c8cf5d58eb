/*
 * Hands out a named SharedPreferences store, preferring an encrypted one on API 23 and above and
 * falling back to an obscured store below that or when encrypted setup throws. The encrypted store
 * is opened under the name plus "_enc". migrateIfNeeded then moves any entries left in the
 * obscured store of the plain name into it and clears that old store, with a flag inside the
 * encrypted store limiting this to the first call. Failures go to the injected logger rather than
 * the caller, except those raised while building the obscured fallback itself.
 */
package com.galneno.secure_preferences;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;

import rosetta.AesKeyFileManager;
import rosetta.AnalyticsLogger2;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import rosetta.ObscuredPreferencesBuilder;

public final class SecurePreferencesProvider {

    private final AnalyticsLogger2 activityLogger;

    public SecurePreferencesProvider(final AnalyticsLogger2 crashlyticsActivityLogger) {
        activityLogger = crashlyticsActivityLogger;
    }

    private SharedPreferences createEncryptedPreferences(
            final Application application,
            final String preferencesName) throws IOException, GeneralSecurityException {

        // Returns the alias of an AES-256-GCM master key in the Android keystore, creating the key
        // on first use and reusing it afterwards.
        final String keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        // Entry names use deterministic AES-256-SIV, so the same name always encrypts the same way
        // and lookups by name work; values use AES-256-GCM.
        final SharedPreferences enc = EncryptedSharedPreferences
                .create(preferencesName + "_enc",
                        keyAlias,
                        application,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        return enc;
    }

    private SharedPreferences createObfuscatedPreferences(
            final Application application,
            final String preferencesName) {

        final ObscuredPreferencesBuilder builder =
                new ObscuredPreferencesBuilder();
        builder.setApplication(application);
        builder.obfuscateKey(true);
        builder.obfuscateValue(true);
        builder.setSharePrefFileName(preferencesName);
        // The secret comes from getSecret, which may fall back to the preferences name itself.
        builder.setSecret(getSecret(application, preferencesName));
        return builder.createSharedPrefs();
    }

    /**
     * Reads or creates a key through AesKeyFileManager, scoped by the package name. If that throws
     * anything, it logs a warning and returns preferencesName, so the obscured store can still be
     * opened.
     */
    private String getSecret(final Application application, final String preferencesName) {
        String keyPass = null;
        try {
            keyPass = AesKeyFileManager
                    .create(application, application.getApplicationContext().getPackageName())
                    .getOrCreateKey();
        } catch (Exception e) {
            Log.w("Error while generating secure secret.", e);
            keyPass = preferencesName;
        }
        return keyPass;
    }

    private void migrateIfNeeded(final Application application,
                                 final String preferencesName,
                                 final SharedPreferences newPrefs) {
        final String hasMigratedKey = "migratedFromObfuscated";
        if (!newPrefs.getBoolean(hasMigratedKey, false)) {
            try {
                final SharedPreferences oldPreferences =
                        createObfuscatedPreferences(application, preferencesName);
                // When the old store has no entries, nothing is copied or cleared.
                if (!oldPreferences.getAll().isEmpty()) {
                    SharedPreferencesUtilKt.copyAllPreferences(oldPreferences, newPrefs);
                    // Cleared only after the copy has been issued, so the data reaches the new
                    // store before the old entries go.
                    SharedPreferencesUtilKt.clearPreferences(oldPreferences);
                }
            } catch (final Exception e) {
                activityLogger.logException(e);
            }
        }
        // Sits outside both the check and the try, so the flag is written on every call, including
        // after a failed copy; a failed copy is therefore not attempted again.
        SharedPreferencesUtilKt.putValue(newPrefs, hasMigratedKey, true);
    }

    public SharedPreferences getPreferences(final Application application,
                                            final String preferencesName) {
        // EncryptedSharedPreferences is only attempted on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                final SharedPreferences preferences =
                        createEncryptedPreferences(application, preferencesName);
                migrateIfNeeded(application, preferencesName, preferences);
                return preferences;
            } catch (final Exception gse) {
                activityLogger.logException(gse);
                return createObfuscatedPreferences(application, preferencesName);
            }
        } else {
            return createObfuscatedPreferences(application, preferencesName);
        }
    }
}
