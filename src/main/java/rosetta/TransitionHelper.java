/*
 * Contract for view transition helpers: it reports the bounds of views and clickable spans, runs
 * an Rx action when a view's transition ends, toggles overlay and touch suppression, sets a bottom
 * margin, maps a view between two rects, and resets a ViewPager on draw.
 */
package rosetta;

import android.graphics.Rect;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import rx.functions.Action0;
import rx.functions.Func0;

public interface TransitionHelper {
    Rect getSpanBounds(View view, ClickableSpan clickableSpan);

    Rect getViewBounds(View view);

    void runOnTransitionEnd(View view, Action0 action0, boolean z);

    void setHasOverlay(ViewGroup viewGroup, boolean z);

    void setSuppressTouch(ViewGroup viewGroup, boolean z);

    void setBottomMargin(View view, int i);

    void transformToRect(View view, Rect rect, Rect rect2);

    void resetPagerOnDraw(ViewPager viewPager, Func0<Boolean> func0, Object obj);
}
