/*
 * Moves a tab indicator's horizontal edges from one view's bounds to another's as a fraction goes
 * from 0 to 1. The left and right edges are eased with opposite quarter-sine curves, so one edge
 * leads and the other trails. Top and bottom are kept from the drawable's current bounds.
 */
package rosetta;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

class ArcSlidePath extends BubbleBoundsHelper {
    /**
     * Quarter-cosine ease, 1 - cos(πt/2): starts slowly and ends fast, e.g. t = 0.5 gives about
     * 0.293.
     */
    private static float easeIn(float fraction) {
        return (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
    }

    /**
     * Quarter-sine ease, sin(πt/2): starts fast and ends slowly, e.g. t = 0.5 gives about 0.707.
     */
    private static float easeOut(float fraction) {
        return (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
    }

    @Override
    void interpolateBounds(TabLayout endValues, View view, View parent, float fraction, Drawable overlay) {
        float easedFraction;
        RectF startBounds = BubbleBoundsHelper.getViewBounds(endValues, view);
        RectF endBounds = BubbleBoundsHelper.getViewBounds(endValues, parent);
        // When moving right, the left edge gets the slow-start curve and the right edge the
        // fast-start curve, so the leading edge runs ahead; moving left swaps the curves.
        boolean movingRight = startBounds.left < endBounds.left;
        if (movingRight) {
            easedFraction = easeIn(fraction);
            fraction = easeOut(fraction);
        } else {
            easedFraction = easeOut(fraction);
            fraction = easeIn(fraction);
        }
        overlay.setBounds(Interpolators.lerpInt((int) startBounds.left, (int) endBounds.left, easedFraction), overlay.getBounds().top, Interpolators.lerpInt((int) startBounds.right, (int) endBounds.right, fraction), overlay.getBounds().bottom);
    }
}
