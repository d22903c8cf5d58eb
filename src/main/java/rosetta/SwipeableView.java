/*
 * Contract for a view that reports whether it can be swiped left or right.
 */
package rosetta;

import android.view.View;

public interface SwipeableView {
    boolean canSwipeLeft();

    boolean canSwipeRight();

    View getView();
}
