/*
 * Works out where a tab indicator drawable sits horizontally inside a material TabLayout.
 * getViewBounds picks the rectangle: the whole tab box, or, when the layout's indicator is not
 * full width, the tab's visible content centred on the tab and at least 24 dp wide.
 * setBoundsFromView applies one view's left and right edges to the drawable. interpolateBounds
 * blends the edges of two views by a fraction. Both keep the drawable's current top and bottom, so
 * only the horizontal extent ever changes.
 */
package rosetta;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

class BubbleBoundsHelper {
    static RectF getViewBounds(final TabLayout tabsLayout, final View view) {
        // A null view yields an all-zero RectF, so the drawable is squeezed to left and right of
        // 0.
        if (view == null) {
            return new RectF();
        }
        // Only real TabView instances get content-sized bounds. Any other view, or a full-width
        // indicator, uses the view's full layout box in parent coordinates.
        if (!tabsLayout.isTabIndicatorFullWidth() && view instanceof TabLayout.TabView) {
            return getContentBoundsWithMinWidth((TabLayout.TabView)view, 24);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    static RectF getContentBoundsWithMinWidth(final TabLayout.TabView tabView, final int minWidthDp) {
        // Only the width and height of the content rectangle are used, so its offset within the
        // tab does not matter. A tab with no visible children gives width 0, and the minimum width
        // then applies.
        int contentWidth = contentBoundsOf(tabView).width();
        final int contentHeight = contentBoundsOf(tabView).height();
        // Converts the dp minimum to pixels for the tab's display. At density 2.0, 24 dp becomes
        // 48 px.
        final int minWidth = (int)com.google.android.material.internal.ViewUtils.dpToPx(tabView.getContext(), minWidthDp);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        // Centres the content-sized box on the tab's centre. For a tab spanning 100 to 300 with
        // content width 80, centerX is 200 and halfWidth is 40, giving 160 to 240. Integer halving
        // drops odd pixels: width 81 gives a box 80 wide.
        final int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
        final int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
        final int halfWidth = contentWidth / 2;
        return new RectF(centerX - halfWidth, centerY - (contentHeight / 2), centerX + halfWidth, centerY + (contentHeight / 2));
    }

    void interpolateBounds(final TabLayout tabsLayout, final View startView, final View endView, final float fraction, final Drawable drawable) {
        final RectF startBounds = getViewBounds(tabsLayout, startView);
        final RectF endBounds = getViewBounds(tabsLayout, endView);
        // The float edges are truncated to int before blending. Top and bottom are read back from
        // the drawable so the vertical placement set elsewhere survives.
        drawable.setBounds(Interpolators.lerpInt((int)startBounds.left, (int)endBounds.left, fraction), drawable.getBounds().top, Interpolators.lerpInt((int)startBounds.right, (int)endBounds.right, fraction), drawable.getBounds().bottom);
    }

    void setBoundsFromView(final TabLayout tabsLayout, final View view, final Drawable drawable) {
        final RectF viewBounds = getViewBounds(tabsLayout, view);
        drawable.setBounds((int)viewBounds.left, drawable.getBounds().top, (int)viewBounds.right, drawable.getBounds().bottom);
    }

    /**
     * The bounds of the tab's shown content views (its text, icon or custom view).
     */
    private static Rect contentBoundsOf(final TabLayout.TabView tabView) {
        final Rect bounds = new Rect();
        for (int i = 0; i < tabView.getChildCount(); i++) {
            final View child = tabView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // Rect.union on an empty Rect takes the other rectangle as is, so the first
                // visible child seeds the result and later children only grow it.
                bounds.union(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
        return bounds;
    }
}
