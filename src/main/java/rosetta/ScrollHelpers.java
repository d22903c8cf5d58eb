/*
 * Factory methods that attach over-scroll behaviour to scrolling views. Each wraps the view in an
 * adapter object and hands it to a handler: VerticalSwipeHandler for vertical scrolling,
 * TranslationSwipeHandler for horizontal views and the ViewPager.
 */
package rosetta;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollHelpers {

    public static OverScrollDecor forHorizontalScroll(HorizontalScrollView horizontalScrollView) {
        return new TranslationSwipeHandler(new HorizontalScrollHelper(horizontalScrollView));
    }

    public static OverScrollDecor forScrollView(ScrollView scrollView) {
        return new VerticalSwipeHandler(new ScrollViewHelper(scrollView));
    }

    public static OverScrollDecor forRecyclerView(RecyclerView recyclerView, int direction) {
        // Direction 0 selects the vertical handler and 1 the translation handler; any other value
        // throws IllegalArgumentException with the message "orientation".
        switch (direction) {
            case 0:
                return new VerticalSwipeHandler(new ScrollEdgeChecker(recyclerView));
            case 1:
                return new TranslationSwipeHandler(new ScrollEdgeChecker(recyclerView));
            default:
                throw new IllegalArgumentException("orientation");
        }
    }

    public static OverScrollDecor forViewPager(ViewPager viewPager) {
        return new TranslationSwipeHandler(new ViewPagerPositionTracker(viewPager));
    }
}
