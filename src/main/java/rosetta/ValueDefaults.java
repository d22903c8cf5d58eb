/*
 * Static pass-throughs to kotlinx.coroutines' internal SystemPropsKt: the plain overloads forward
 * their arguments unchanged to systemProp, and defaultInt returns that class's
 * AVAILABLE_PROCESSORS value. The two mask overloads replace the third and fourth arguments with
 * fixed values when the matching mask bits are set, then forward the result.
 */
package rosetta;

public final class ValueDefaults {

    public static final int defaultInt() {
        return kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int intValue(String key, int minimum, int maximum, int defaultInt) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, minimum, maximum, defaultInt);
    }

    public static final long longValue(String key, long minimum, long maximum, long defaultLong) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, minimum, maximum, defaultLong);
    }

    public static final String stringValue(String key) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key);
    }

    public static final boolean booleanValue(String key, boolean defaultBool) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, defaultBool);
    }

    // Variant whose mask marks the arguments to be replaced by their defaults
    public static int intValue(String key, int minimum, int maximum, int defaultInt, int mask, Object marker) {
        // Mask bit 4 replaces the third argument with 1, and bit 8 replaces the fourth with
        // Integer.MAX_VALUE. Mask 12 replaces both, mask 4 only the third, and mask 0 forwards
        // every argument as given.
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, minimum, (mask & 4) != 0 ? 1 : maximum, (mask & 8) != 0 ? Integer.MAX_VALUE : defaultInt);
    }

    // Variant whose mask marks the arguments to be replaced by their defaults
    public static long longValue(String key, long minimum, long maximum, long defaultLong, int mask, Object marker) {
        // Same substitution for longs: bit 4 puts 1L in the third position and bit 8 puts
        // Long.MAX_VALUE in the fourth.
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(key, minimum, (mask & 4) != 0 ? 1L : maximum, (mask & 8) != 0 ? Long.MAX_VALUE : defaultLong);
    }
}
