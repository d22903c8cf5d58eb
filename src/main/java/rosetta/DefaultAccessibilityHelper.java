/*
 * Makes any reflected member reachable by calling setAccessible(true) on it.
 */
package rosetta;

import java.lang.reflect.AccessibleObject;

final class DefaultAccessibilityHelper extends AccessibilityHelper {

    @Override
    public void makeAccessible(final AccessibleObject object) {
        object.setAccessible(true);
    }
}
