/*
 * Builds the user-property map sent to analytics, with four string entries for platform, app
 * version, app language and device type. getProperties calls the private getters on every call, so
 * the values reflect the injected providers at call time rather than at construction. One known
 * kind of language lookup failure is logged and replaced with a placeholder. Device type comes
 * from feature checks, and the nested enum maps it to a display string.
 */
package rosetta;

import kotlin.collections.MapsKt;

import com.galneno.core.LocaleProvider;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.DeviceFeatures;

import java.util.Map;

public final class AnalyticsAttributes implements FirebaseUserProperties {
    private final DeviceFeatures deviceUtils;
    private final LocalizedStrings appInfo;
    private final LocaleProvider languageAttribute;
    private final AnalyticsLogger2 activityLogger;

    public AnalyticsAttributes(DeviceFeatures deviceUtils, LocalizedStrings appInfo, LocaleProvider languageAttribute, AnalyticsLogger2 crashlyticsActivityLogger) {
        Preconditions5.checkParameter(deviceUtils, "deviceUtils");
        Preconditions5.checkParameter(appInfo, "appInfo");
        Preconditions5.checkParameter(languageAttribute, "languageAttribute");
        Preconditions5.checkParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        this.deviceUtils = deviceUtils;
        this.appInfo = appInfo;
        this.languageAttribute = languageAttribute;
        this.activityLogger = crashlyticsActivityLogger;
    }

    /**
     * @return app_language
     */
    private String getLanguage() {
        // A locale provider that throws UnimplementedSwitchClauseException does not fail
        // getProperties: the exception goes to the activity logger and the entry becomes
        // "Unknown_value". No other exception type is caught here.
        try {
            return languageAttribute.getLocale();
        } catch (UnimplementedSwitchClauseException e) {
            activityLogger.logException(e);
            return "Unknown_value";
        }
    }

    /**
     * @return app_version
     */
    private String getAppVersion() {
        String str = appInfo.getMessage();
        Preconditions5.checkValue(str, "appInfo.applicationVersion");
        return str;
    }

    /**
     * @return device_type
     */
    private DeviceType getDeviceType2() {
        // ARC is checked before tablet, so a device that reports both is classed as CHROMEBOOK;
        // anything else falls back to PHONE.
        return deviceUtils.isArcDevice()
                ? DeviceType.CHROMEBOOK
                : deviceUtils.isTablet() ? DeviceType.TABLET : DeviceType.PHONE;
    }

    private String getPlatform() {
        return "Android";
    }

    @Override
    public Map<String, String> getProperties() {
        // The keys are fixed strings, and the device entry holds the enum's display text, for
        // example "Tablet", not the constant name.
        return MapsKt.mapOf(
                kotlin.TuplesKt.to("platform", getPlatform()),
                kotlin.TuplesKt.to("app_version", getAppVersion()),
                kotlin.TuplesKt.to("app_language", getLanguage()),
                kotlin.TuplesKt.to("device_type", getDeviceType2().getDeviceType())
        );
    }

    public enum DeviceType {
        PHONE("Phone"),
        TABLET("Tablet"),
        CHROMEBOOK("Chromebook");

        private final String deviceType;

        public final String getDeviceType() {
            return this.deviceType;
        }

        DeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
