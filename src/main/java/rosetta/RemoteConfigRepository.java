/*
 * Presents Firebase Remote Config as a key-value store. The constructor sets fetch settings and
 * in-app defaults, lookupValue reads a string by key, and clearAll returns a Completable that
 * fetches and activates fresh values. The static helpers connect the Firebase Task callbacks to
 * the Rx emitter, so the Completable completes on completion or cancellation and fails on failure.
 * Every method works through the shared Firebase instance rather than a stored field.
 */
package rosetta;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import rx.Completable;
import rx.CompletableEmitter;

public final class RemoteConfigRepository implements ValueStore {

    public RemoteConfigRepository() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Both setters run asynchronously and are not awaited, so a lookup made right after
        // construction may run before the settings or defaults take effect.
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettings.INSTANCE));
        remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults);
    }

    /**
     * Runs once for each subscription to the Completable from clearAll, so each subscriber starts
     * its own fetchAndActivate.
     */
    private static final void fetchAndActivate2(final CompletableEmitter emitter) {
        Task it = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE)
                .fetchAndActivate();

        it.addOnCompleteListener(task -> onFetchSuccess(emitter, task));
        it.addOnCanceledListener(() -> onFetchCanceled(emitter));
        it.addOnFailureListener(new CompletableTaskListener(emitter));
    }

    /**
     * Completes the emitter without checking the task's result.
     */
    private static final void onFetchSuccess(CompletableEmitter emitter, Task it) {
        Preconditions5.checkParameterNotNull(it, "it");
        emitter.onCompleted();
    }

    private static final void onFetchCanceled(CompletableEmitter emitter) {
        emitter.onCompleted();
    }

    static final void onErrorCallback(CompletableEmitter emitter, Exception it) {
        Preconditions5.checkParameterNotNull(it, "it");
        emitter.onError(it);
    }

    @Override
    public String lookupValue(String experimentName) {
        Preconditions5.checkParameterNotNull(experimentName, "experimentName");
        // Firebase returns an empty string, not null, for a key that has no value, and the check
        // after this call depends on that.
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE)
                .getString(experimentName);

        Preconditions5.checkExpressionNotNull(string, "Firebase.remoteConfig.getString(experimentName)");

        return string;
    }

    @Override
    public Completable clearAll() {
        // Despite the interface method's name, this refreshes the config values rather than
        // removing them, and nothing runs until the Completable is subscribed.
        Completable completable = Completable.fromEmitter(RemoteConfigRepository::fetchAndActivate2);
        Preconditions5.checkExpressionNotNull(completable, "fromEmitter { emitter ->\n        Firebase.remoteConfig\n            .fetchAndActivate()\n            .addOnCompleteListener { emitter.onCompleted() }\n            .addOnCanceledListener { emitter.onCompleted() }\n            .addOnFailureListener { emitter.onError(it) }\n    }");

        return completable;
    }
}
