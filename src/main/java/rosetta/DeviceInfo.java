/*
 * Reads the ANDROID_ID secure setting once, through the static from factory, and returns that same
 * string from getIdentifier.
 */
package rosetta;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifier (Settings.Secure.ANDROID_ID), read from a context.
 */
public final class DeviceInfo {
    private final String identifier;

    /**
     * The constructor is private, so instances come only from from(Context).
     */
    private DeviceInfo(String identifier) {
        this.identifier = identifier;
    }

    public static DeviceInfo from(Context context) {
        return new DeviceInfo(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public String getIdentifier() {
        return identifier;
    }
}
