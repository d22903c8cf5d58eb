package rosetta;

/**
 * Static pass-through to PlatformValues and RangedValues. Range and default handling live in those
 * classes.
 */
public final class ValueDefaults {

    public static final int defaultInt() {
        return PlatformValues.defaultInt();
    }

    /**
     * Passes the key, bounds and default through unchanged.
     */
    public static final int intValue(String key, int minimum, int maximum, int defaultInt) {
        return RangedValues.intValue(key, minimum, maximum, defaultInt);
    }

    public static final long longValue(String key, long minimum, long maximum, long defaultLong) {
        return RangedValues.longValue(key, minimum, maximum, defaultLong);
    }

    public static final String stringValue(String key) {
        return PlatformValues.stringValue(key);
    }

    public static final boolean booleanValue(String key, boolean defaultBool) {
        return RangedValues.booleanValue(key, defaultBool);
    }

    // Variant whose mask marks the arguments to be replaced by their defaults
    public static int intValue(String key, int minimum, int maximum, int defaultInt, int mask, Object marker) {
        return RangedValues.intValue(key, minimum, maximum, defaultInt, mask, marker);
    }

    // Variant whose mask marks the arguments to be replaced by their defaults
    public static long longValue(String key, long minimum, long maximum, long defaultLong, int mask, Object marker) {
        return RangedValues.longValue(key, minimum, maximum, defaultLong, mask, marker);
    }
}
