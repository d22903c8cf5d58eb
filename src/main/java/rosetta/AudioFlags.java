/*
 * Holds a static flag that starts false; this class never changes it.
 */
package rosetta;

public class AudioFlags {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
