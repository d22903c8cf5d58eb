/*
 * Gathers device, OS, screen and app-version details once, derives a user-agent string and a
 * WIDTHxHEIGHT screen size, and copies them into a ClientInfo. All the work happens in the
 * constructor. populateInfo reads nearly every field, so it is called last, after they are all
 * assigned. The getters only return the precomputed values.
 */
package rosetta;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.galneno.core.LocalizedStrings;
import com.galneno.activity.ClientInfo;

import java.util.Locale;

public final class DeviceInfoProvider {
    private final String androidVersion;
    private final String deviceModel;
    private final String appVersionCode;
    /**
     * Not final and visible within the package, and copied into ClientInfo's app type during
     * construction. Reassigning it later does not change the ClientInfo already filled.
     */
    String sourceName = "demoable_course_player";
    private final String locale;
    private final int screenDensity;
    private final int screenHeight;
    private final String screenSize;
    private final ClientInfo sqrlInfo;
    private final int screenWidth;
    private final String releaseVersion;
    private final String userAgent;

    public DeviceInfoProvider(Context context, LocalizedStrings localeStrings) {
        String osVersion;
        int localScreenWidth = 0;
        int localScreenHeight = 0;
        int localScreenDensity = 0;

        // Get application VERSIONCODE from manifest
        String APPVER;
        // Any exception while reading the package info falls back to the string Unknown instead of
        // aborting construction.
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale; for example,
            // version code 42 becomes "42".
            APPVER = String.format(Locale.ENGLISH, "%d", pkgInfo.versionCode);
        } catch (Exception e) {
            // set default if version can't be found
            APPVER = "Unknown";
        }

        // Get screen resolution and density if context is available
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            localScreenWidth = metrics.widthPixels;
            localScreenHeight = metrics.heightPixels;
            localScreenDensity = metrics.densityDpi;
        }
        // If no display metrics were read, all three screen values stay 0.
        screenWidth = localScreenWidth;
        screenHeight = localScreenHeight;
        screenDensity = localScreenDensity;

        // Set OS version
        osVersion = Build.VERSION.RELEASE;
        releaseVersion = osVersion;
        androidVersion = "Android " + Build.VERSION.RELEASE;
        String DEVICEMODEL = Build.MANUFACTURER + " " + Build.MODEL;
        deviceModel = DEVICEMODEL;

        // Format UserAgent
        this.appVersionCode = APPVER;
        // Built as title/versionCode: a title of Player with version code 42 gives Player/42, and
        // a failed lookup gives Player/Unknown.
        userAgent = localeStrings.getTitle() + "/" + appVersionCode;

        // For example, 1080 and 1920 give 1080x1920, and the fallback gives 0x0.
        screenSize = screenWidth + "x" + screenHeight;

        this.locale = localeStrings.getActionLabel();

        sqrlInfo = new ClientInfo();
        populateInfo(sqrlInfo);
    }

    private void populateInfo(ClientInfo sqrlInfo) {

        // The casts narrow to short, so a value above 32767 would wrap to a negative number.
        sqrlInfo.setDisplayWidth((short)screenWidth);
        sqrlInfo.setDisplayHeight((short)screenHeight);
        sqrlInfo.setDisplayDensity((short)screenDensity);
        sqrlInfo.setDeviceName(deviceModel);
        sqrlInfo.setDeviceOs(androidVersion);
        sqrlInfo.setDeviceOsVersion(releaseVersion);
        sqrlInfo.setAppName(userAgent);
        sqrlInfo.setAppVersion(appVersionCode);
        sqrlInfo.setAppType(sourceName);
        // The brand slot receives the action-label string taken from LocalizedStrings.
        sqrlInfo.setBrand(locale);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public ClientInfo getSqrlInfo() {
        return sqrlInfo;
    }

    public String getScreenSize() {
        return screenSize;
    }
}
