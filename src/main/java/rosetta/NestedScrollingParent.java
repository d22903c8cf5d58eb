package rosetta;

import android.view.View;

/**
 * Nested scroll callbacks that carry an extra type argument on top of androidx's NestedScrollingParent.
 */
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
    void onStartNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type);

     void onStopNestedScroll(View target, int type);

     void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

     void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);


}
