/*
 * Creates one AccessibilityHelper when the class is first initialized, choosing the implementation
 * from the running Java major version, and returns that same shared instance on every getInstance
 * call.
 */
package rosetta;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper {
    private static final AccessibilityHelper instance;

    // Java 9 and later use a separate implementation.
    static {
        instance = com.google.gson.internal.JavaVersion.getMajorJavaVersion() < 9
                ? new LegacyAccessibilityHelper()
                : new ModernAccessibilityHelper();
    }

    public abstract void makeAccessible(AccessibleObject object);

    public static AccessibilityHelper getInstance() {
        return instance;
    }
}
