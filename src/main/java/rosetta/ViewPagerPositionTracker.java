/*
 * Tracks where a ViewPager rests so a swipe handler can tell whether it sits at either end. The
 * constructor registers the object as a page-change listener and seeds position from the current
 * item, and onPageScrolled then keeps position and offset current.
 */
package rosetta;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerPositionTracker implements SwipeableView, ViewPager.OnPageChangeListener {
    protected final ViewPager viewPager;
    protected int position = 0;
    protected float positionOffset;

    public ViewPagerPositionTracker(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        position = this.viewPager.getCurrentItem();
        positionOffset = 0;
    }

    @Override
    public boolean canSwipeLeft() {
        // True only on the last page with zero offset, so with 5 pages that means position 4 and
        // no partial scroll. An adapter must be set before this is called.
        return position == viewPager.getAdapter().getCount() - 1 && positionOffset == 0;
    }

    @Override
    public boolean canSwipeRight() {
        return position == 0 && positionOffset == 0;
    }

    @Override
    public View getView() {
        return viewPager;
    }

    @Override
    public void onPageScrolled(
        int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int value) {

    }

    @Override
    public void onPageScrollStateChanged(int value) {

    }
}
