/*
 * Supplies Crashlytics settings either directly or as an asynchronous Play services Task.
 */
package rosetta;

public interface ConfigProvider {
    com.google.firebase.crashlytics.internal.settings.Settings getConfigValues();

    com.google.android.gms.tasks.Task<com.google.firebase.crashlytics.internal.settings.Settings> fetchConfigResult();
}
