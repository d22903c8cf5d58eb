package rosetta;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps track of the nested scroll axes of touch and non-touch nested scrolls.
 */
@SuppressWarnings("WeakerAccess")
public class NestedScrollHelper {
    /**
     * Touch and non-touch axes are kept apart, so ending one kind of scroll leaves the other's
     * axes in getAxes.
     */
    private int touchAxes;
    private int nonTouchAxes;

    public NestedScrollHelper(ViewGroup viewGroup) {
    }

    /**
     * Returns the combined scroll axes of touch and non-touch nested scrolls.
     */
    public int getAxes() {
        return touchAxes | nonTouchAxes;
    }

    /**
     * Stores the axes of a nested scroll started by touch.
     */
    public void startScroll(View target, View child, int axes) {
        setScrollAxes(target, child, axes, 0);
    }

    /**
     * Stores the scroll axes; type 1 is a non-touch scroll, any other type a touch scroll.
     */
    public void setScrollAxes(View target, View child, int axes, int type) {
        if (type == 1) {
            nonTouchAxes = axes;
        } else {
            touchAxes = axes;
        }
    }

    /**
     * Clears the axes of a touch nested scroll.
     */
    public void stopNestedScroll(View target) {
        // Non-touch axes stay set; only resetAxes with type 1 clears them.
        resetAxes(target, 0);
    }

    /**
     * Type 1 clears the non-touch axes; any other type clears the touch axes.
     */
    public void resetAxes(View target, int type) {
        if (type == 1) {
            nonTouchAxes = 0;
        } else {
            touchAxes = 0;
        }
    }
}
