/*
 * View helpers behind TransitionHelper: enabling or disabling a group's children, mapping a view
 * onto a target rectangle with scale and translation, running a one-shot action before the next
 * draw, and measuring on-screen rectangles of a view or of a clickable span in a TextView. The
 * pager reset nests two pre-draw waits, first on the pager and then on its first child, before
 * nudging the pager with a zero-distance fake drag.
 */
package rosetta;

import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import rx.functions.Action0;
import rx.functions.Func0;

public final class ViewLayoutHelper2 implements TransitionHelper {
    @Override
    public void setHasOverlay(ViewGroup viewGroup, boolean z) {
        // Only the group and its direct children change; deeper descendants keep their state,
        // unlike with setSuppressTouch.
        viewGroup.setEnabled(z);
        com.annimon.stream.IntStream.range(0, viewGroup.getChildCount()).mapToObj(viewGroup::getChildAt).forEach(view -> view.setEnabled(z));
    }

    @Override
    public void transformToRect(View view, Rect rect, Rect rect2) {
        // Scale is the ratio of rect's size to rect2's, and translation is the offset between
        // their top-left corners. Example: rect 100x50 at (10,20) against rect2 200x100 at (0,0)
        // gives scale 0.5 and translation (10,20). A zero-width or zero-height rect2 makes the
        // division yield infinity or NaN.
        view.setScaleX(((float) rect.width()) / ((float) rect2.width()));
        view.setScaleY(((float) rect.height()) / ((float) rect2.height()));
        view.setTranslationX((float) (rect.left - rect2.left));
        view.setTranslationY((float) (rect.top - rect2.top));
    }

    private void resetPagerIfNeeded(ViewPager viewPager, Func0<Boolean> func0) {
        // The predicate is evaluated first, so no fake drag starts unless it returns true;
        // beginFakeDrag returns false while the user is dragging, and then nothing happens.
        if (func0.call().booleanValue() && viewPager.beginFakeDrag()) {
            viewPager.fakeDragBy(0);
            viewPager.endFakeDrag();
        }
    }

    private void resetPagerAfterLayout(ViewPager viewPager, Func0<Boolean> resetPredicate, Object isDrawerOpen, View view) {
        runOnTransitionEnd(view, () -> {
            if (isDrawerOpen != null) {
                resetPagerIfNeeded(viewPager, resetPredicate);
            }
        }, true);
    }

    @Override
    public void resetPagerOnDraw(ViewPager viewPager, Func0<Boolean> func0, Object isDrawerOpen) {
        // Waits for the pager's next pre-draw and then for its first child's, so the reset runs
        // after that child is laid out; a pager with no children schedules nothing further.
        runOnTransitionEnd(viewPager, () -> {
            if (isDrawerOpen != null && viewPager.getChildCount() > 0) {
                resetPagerAfterLayout(viewPager, func0, isDrawerOpen, viewPager.getChildAt(0));
            }
        }, true);
    }

    @Override
    public void setSuppressTouch(ViewGroup viewGroup, boolean z) {
        // Walks depth-first over all descendants, setting each one's enabled state; the group
        // passed in keeps its own.
        int N = viewGroup.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(z);
            if (child instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) child;
                setSuppressTouch(childGroup, z);
            }
        }
    }

    @Override
    public void runOnTransitionEnd(View view, Action0 action, boolean returnValue) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before running the action, so it fires once per
                // registration; returnValue becomes onPreDraw's result, and false cancels that
                // frame's draw.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.call();
                return returnValue;
            }
        });
    }

    @Override
    public void setBottomMargin(View view, int i) {
        // The cast fails unless the params are MarginLayoutParams; setLayoutParams is what
        // requests a new layout with the changed margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = i;
        view.setLayoutParams(params);
    }

    @Override
    public Rect getViewBounds(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // Example: a 200x50 view at screen position (40,100) gives Rect(40,100,240,150).
        int i = xy[0];
        int i2 = xy[1];
        return new Rect(i, i2, view.getWidth() + i, view.getHeight() + i2);
    }

    @Override
    public Rect getSpanBounds(View view, ClickableSpan clickableSpan) {
        // Needs a TextView with SpannableString text and a built layout; otherwise a cast fails or
        // layout is null.
        TextView textView = (TextView) view;
        Rect bounds = new Rect();
        SpannableString content = (SpannableString) textView.getText();
        Layout layout = textView.getLayout();
        double spanStart = (double) content.getSpanStart(clickableSpan);
        double spanEnd = (double) content.getSpanEnd(clickableSpan);
        double startX = layout.getPrimaryHorizontal((int) spanStart);
        double endX = layout.getPrimaryHorizontal((int) spanEnd);
        int startLine = layout.getLineForOffset((int) spanStart);
        int endLine = layout.getLineForOffset((int) spanEnd);
        // bounds starts as the first line's box; for a multi-line span, startX drops to the
        // leftmost left edge of the later lines, endX rises to the rightmost right edge of the
        // earlier lines, and bottom moves to the last line, giving one box around the whole span.
        layout.getLineBounds(startLine, bounds);
        if (endLine != startLine) {
            for (int line = startLine; line < endLine; line++) {
                startX = Math.min(startX, layout.getLineLeft(line + 1));
                endX = Math.max(endX, layout.getLineRight(line));
            }
            bounds.bottom = layout.getLineBottom(endLine);
        }
        int[] location = new int[2];
        location[0] = 0;
        location[1] = 0;
        view.getLocationOnScreen(location);
        double ymargin = (double) ((location[1] - textView.getScrollY()) + textView.getCompoundPaddingTop());
        bounds.top += (int) ymargin;
        bounds.bottom += (int) ymargin;
        double xmarginStart = location[0] + startX + textView.getCompoundPaddingLeft() - textView.getScrollX();
        bounds.left = (int) (bounds.left + xmarginStart);
        // right is built from the already shifted left, so the width stays endX minus startX.
        // Example: line left 0, startX 30, endX 80, view at x 10, padding 5 and no scroll give
        // left 45 and right 95.
        bounds.right = (int) (bounds.left + endX - startX);
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

}
