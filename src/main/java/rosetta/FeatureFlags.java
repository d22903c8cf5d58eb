/*
 * Singleton exposing a static flag that starts true and that this class never changes.
 */
package rosetta;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    private static boolean enabled = true;

    private FeatureFlags() {
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
