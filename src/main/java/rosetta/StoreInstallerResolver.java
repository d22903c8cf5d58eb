package rosetta;

import android.content.Context;

class StoreInstallerResolver {
    private String cachedInstaller;

    StoreInstallerResolver() {
    }

    private static String resolveInstaller(Context context) {
        context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if ("com.android.vending" == null) {
            return "";
        }
        return "com.android.vending";
    }

    /**
     * Resolves once under this object's lock and then reuses the cached value. A cached empty
     * string is reported as null.
     */
    String getInstallerPackage(Context context) {
        String result;
        synchronized (this) {
            if (this.cachedInstaller == null) {
                this.cachedInstaller = resolveInstaller(context);
            }
            result = "".equals(this.cachedInstaller) ? null : this.cachedInstaller;
        }
        return result;
    }
}
