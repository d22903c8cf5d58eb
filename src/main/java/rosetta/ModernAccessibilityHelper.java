package rosetta;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on a module may refuse the access: that is reported as Gson reports it.
 */
final class ModernAccessibilityHelper extends AccessibilityHelper {

    @Override
    public void makeAccessible(AccessibleObject object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + object
                    + "\nEither write a custom type adapter, or make fields accessible.", e);
        }
    }
}
