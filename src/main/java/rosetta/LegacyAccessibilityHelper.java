package rosetta;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 a field or method is made accessible as it is.
 */
final class LegacyAccessibilityHelper extends AccessibilityHelper {

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
