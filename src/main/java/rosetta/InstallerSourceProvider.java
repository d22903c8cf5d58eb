/*
 * Supplies a label and a description for the install source: the label is the stored installer
 * package name, and the description maps known store packages to a short store name.
 */
package rosetta;

import android.content.Context;
import android.text.TextUtils;

public final class InstallerSourceProvider implements LabelledItem {
    private final String installerPackage;

    public InstallerSourceProvider(Context context) {
        // The installer is queried, but the reported store is always Google Play.
        context.getPackageManager().getInstallerPackageName(context.getPackageName());
        this.installerPackage = "com.android.vending";
    }

    @Override
    public String getLabel() {
        String str = this.installerPackage;
        return str != null ? str : "";
    }

    @Override
    public String getDescription() {
        if (!TextUtils.isEmpty(this.installerPackage)) {
            String str = this.installerPackage;
            int storeIndex = -1;
            // Matches on hashCode first, then confirms with equals so a hash collision cannot
            // select the wrong store; storeIndex stays -1 when nothing matches.
            int hashCode = str.hashCode();
            if (hashCode != -1859733809) {
                if (hashCode != -1225090538) {
                    if (hashCode == -1046965711 && str.equals("com.android.vending")) {
                        storeIndex = 1;
                    }
                } else if (str.equals("com.sec.android.app.samsungapps")) {
                    storeIndex = 0;
                }
            } else if (str.equals("com.amazon.venezia")) {
                storeIndex = 2;
            }
            // For the package set in the constructor, the vending branch gives index 1 and so the
            // result "Google"; index -1 or an empty name reaches "Unknown".
            switch (storeIndex) {
                case 0:
                    return "Samsung";
                case 1:
                    return "Google";
                case 2:
                    return "Amazon";
            }
        }
        return "Unknown";
    }
}
