package rosetta;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Helper implementation of {@link SwipeableView} for view that is instance of
 * {@link HorizontalScrollView}
 */
public class HorizontalScrollHelper implements SwipeableView {
  protected final HorizontalScrollView scrollView;

  public HorizontalScrollHelper(HorizontalScrollView scrollView) {
    this.scrollView = scrollView;
  }

  @Override
  public boolean canSwipeLeft() {
    // Swiping left is possible only when the view can no longer scroll further right.
    return !scrollView.canScrollHorizontally(1);
  }

  @Override
  public boolean canSwipeRight() {
    // Mirror case: it is at its left edge.
    return !scrollView.canScrollHorizontally(-1);
  }

  @Override
  public View getView() {
    return scrollView;
  }
}
