package rosetta;

import android.content.Context;

public class CacheProvider {

    private static CacheProvider INSTANCE = new CacheProvider();

    /**
     * Lazily creates one PackageInspector per process, built from the application context when one
     * is available.
     */
    public static PackageInspector getInstance(Context context) {
        return INSTANCE.getOrCreate(context);
    }

    private PackageInspector cache = null;

    private PackageInspector getOrCreate(Context context) {
        // Synchronized so that concurrent first calls create only one instance.
        synchronized (this) {
            if (cache == null) {
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cache = new PackageInspector(ctx);
            }
            return cache;
        }
    }

}
