/*
 * Tests whether an event's source bits include every bit of the mask.
 */
package rosetta;

import android.view.MotionEvent;

public final class MotionEventUtils {
    public static boolean isFromSource(MotionEvent event, int mask) {
        return (event.getSource() & mask) == mask;
    }
}
