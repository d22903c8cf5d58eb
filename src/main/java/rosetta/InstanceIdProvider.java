/*
 * Finds the provider instance registered as a component of a FirebaseApp, and getDefault does this
 * for the default app. Both lookups hold the class lock; getDefault re-enters it through getFor,
 * which Java's reentrant monitors allow. Subclasses turn an incoming Intent into a task that
 * yields PendingDynamicLinkData.
 */
package rosetta;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public abstract class InstanceIdProvider {
    public static InstanceIdProvider getDefault() {
        InstanceIdProvider provider;
        synchronized (InstanceIdProvider.class) {
            provider = getFor(FirebaseApp.getInstance());
        }
        return provider;
    }

    public static InstanceIdProvider getFor(FirebaseApp app) {
        InstanceIdProvider provider;
        synchronized (InstanceIdProvider.class) {
            provider = app.get(InstanceIdProvider.class);
        }
        return provider;
    }

    public abstract Task<PendingDynamicLinkData> getInstanceIdFromIntent(Intent intent);
}
