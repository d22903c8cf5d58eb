package rosetta;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream, id and device helpers for the archiving and id code beside it.
 */
final class StreamUtils2 {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private StreamUtils2() {
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The SIM's country code, or null where the device has no telephony service.
     */
    static String readCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager == null ? null : telephonyManager.getSimCountryIso();
    }

    /**
     * A hardware address without its separators, "AA:BB:CC:DD:EE:FF" giving "AABBCCDDEEFF".
     */
    static String formatId(String hardwareAddress) {
        return hardwareAddress.replace(":", "");
    }

    static String toHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xF];
            hex[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xF];
        }
        return new String(hex);
    }
}
