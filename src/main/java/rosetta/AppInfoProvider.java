/*
 * Supplies LocalizedStrings values built from the installed app itself: a fixed title, the package
 * version name as the message, a null action label and, as the cancel label, a Base64 SHA-1 hash
 * of the first signing certificate. Package lookups go through the Context's PackageManager, and
 * failures are handed to AnalyticsLogger2.logException instead of being thrown.
 */
package rosetta;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Locale;

public final class AppInfoProvider implements com.galneno.core.LocalizedStrings {
    private static final String DEFAULT_NAME = null;
    private final Context context;
    /**
     * Empty until the first successful hash; getCancelLabel treats the empty string as not yet
     * computed.
     */
    private String cachedSignatureHash = "";

    private final AnalyticsLogger2 logger;

    public AppInfoProvider(Context context, AnalyticsLogger2 latencyLogger) {
        this.context = context;
        this.logger = latencyLogger;
    }

    @Override
    public String getTitle() {
        return "PANTHER";
    }

    @Override
    public String getMessage() {
        // Returned if the package lookup throws.
        String versionName = "Unknown";
        try {
            PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            // If versionName is null, formatting it with "%s" gives the text "null" rather than
            // throwing.
            versionName = String.format(Locale.ENGLISH, "%s", pInfo.versionName);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.logger.logException(e);
            return versionName;
        }
    }

    @Override
    public String getActionLabel() {
        return DEFAULT_NAME;
    }

    @Override
    public final String getCancelLabel() {
        // A cached hash skips the PackageManager lookup; failed attempts leave the cache empty, so
        // every later call tries again.
        if (!TextUtils.isEmpty(this.cachedSignatureHash)) {
            return this.cachedSignatureHash;
        }
        try {
            Signature[] signatures = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // With no signatures the method falls through to "unavailable" without logging
            // anything.
            if (signatures != null && signatures.length != 0) {
                Signature signature = signatures[0];
                // Uses the default provider; if the algorithm is missing, getInstance throws and the
                // catch returns "unavailable".
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(signature.toByteArray());
                // Base64.DEFAULT appends a newline: 20 SHA-1 bytes become 28 characters plus "\n".
                return this.cachedSignatureHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            this.logger.logException(e);
        }
        // Reached both when the lookup or hashing throws and when no signature is present.
        return "unavailable";
    }
}
