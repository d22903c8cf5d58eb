/*
 * Holds one process-wide PackageManagerWrapper behind a static singleton, creating it on the first
 * getInstance call and returning that same object afterwards.
 */
package rosetta;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public class CacheProvider {

    private static CacheProvider INSTANCE = new CacheProvider();

    /**
     * Lazily creates one PackageManagerWrapper per process, built from the application context when one
     * is available.
     */
    public static PackageManagerWrapper getInstance(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    private PackageManagerWrapper cache = null;

    private PackageManagerWrapper getOrCreate(Context context) {
        // Locking makes concurrent first calls create only one wrapper; the contexts passed by
        // later callers are ignored.
        synchronized (this) {
            if (cache == null) {
                // Prefers the application context so the cached wrapper does not keep a
                // short-lived context such as an activity alive.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cache = new PackageManagerWrapper(ctx);
            }
            return cache;
        }
    }

}
