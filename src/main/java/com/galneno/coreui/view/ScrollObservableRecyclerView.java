/*
 * RecyclerView that reports absolute scroll offsets rather than per-scroll deltas. An
 * OnScrollListener added in the constructor reads the horizontal and vertical offsets on each
 * onScrolled callback. Both go to the single ScrollListener set through setScrollListener.
 */
package com.galneno.coreui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollObservableRecyclerView extends RecyclerView {
    public interface ScrollListener {
        void onScrolled(long x, long y);
    }

    /**
     * Null until setScrollListener is called; scrolls before that are not reported.
     */
    private ScrollListener scrollListener;

    public ScrollObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    private void dispatchScrollChanged(final int x, final int y) {
        if (scrollListener != null) {
            scrollListener.onScrolled(x, y);
        }
    }

    private void initScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The dx and dy deltas are ignored; the offsets come from the layout manager's own
                // scroll-offset computation.
                dispatchScrollChanged(computeHorizontalScrollOffset(), computeVerticalScrollOffset());
            }
        });
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
