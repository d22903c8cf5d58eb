package rosetta;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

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
        setScrollAxes(target, child, axes, ViewCompat.TYPE_TOUCH);
    }

    /**
     * Stores the scroll axes; TYPE_NON_TOUCH is a non-touch scroll, any other type a touch scroll.
     */
    public void setScrollAxes(View target, View child, int axes, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchAxes = axes;
        } else {
            touchAxes = axes;
        }
    }

    /**
     * Clears the axes of a touch nested scroll.
     */
    public void stopNestedScroll(View target) {
        // Non-touch axes stay set; only resetAxes with TYPE_NON_TOUCH clears them.
        resetAxes(target, ViewCompat.TYPE_TOUCH);
    }

    /**
     * TYPE_NON_TOUCH clears the non-touch axes; any other type clears the touch axes.
     */
    public void resetAxes(View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            nonTouchAxes = 0;
        } else {
            touchAxes = 0;
        }
    }
}
