package rosetta;

import android.view.View;
import android.widget.ScrollView;

/**
 * SwipeableView for a ScrollView: a swipe is allowed at the end it can no longer scroll past.
 */
public class ScrollViewHelper implements SwipeableView {
    protected final ScrollView scrollView;

    public ScrollViewHelper(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean canSwipeLeft() {
        return !scrollView.canScrollVertically(1);
    }

    @Override
    public boolean canSwipeRight() {
        return !scrollView.canScrollVertically(-1);
    }

    @Override
    public View getView() {
        return scrollView;
    }
}
