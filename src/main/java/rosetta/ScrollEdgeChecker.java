/*
 * Reports whether a RecyclerView is scrolled to its start or end edge so that swipe handling can
 * be gated. The constructor picks a horizontal or vertical ScrollEdge once, from the layout
 * manager's orientation. canSwipeLeft requires that the list can no longer scroll toward its end,
 * and canSwipeRight that it can no longer scroll toward its start. Setting disabled makes both
 * answers false.
 */
package rosetta;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollEdgeChecker implements SwipeableView {

    /**
     * Fixed in the constructor, so a layout manager that is replaced or reoriented later is not
     * noticed.
     */
    protected final ScrollEdge edgeChecker;

    protected final RecyclerView recyclerView;
    protected boolean disabled = false;

    public ScrollEdgeChecker(final @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The layout manager must already be attached. A null manager fails both instanceof tests
        // and leads to the exception below.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            // Orientation 0 is horizontal; anything else is treated as vertical.
            final boolean isVertical = (layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation()) != 0;

            if (!isVertical) {
                edgeChecker = new HorizontalScrollEdge();
            } else {
                edgeChecker = new VerticalScrollEdge();
            }
        } else {
            throw new IllegalArgumentException("Recycler views with custom layout managers are not supported by this adapter out of the box." +
                    "Try implementing and providing an explicit 'impl' parameter to the other c'tors, or otherwise create a custom adapter subclass of your own.");
        }
    }

    @Override
    public boolean canSwipeLeft() {
        // A left swipe is allowed only at the end edge, and a right swipe only at the start edge.
        return !disabled && edgeChecker.isAtEnd();
    }

    @Override
    public boolean canSwipeRight() {
        return !disabled && edgeChecker.isAtStart();
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    protected interface ScrollEdge {
        boolean isAtEnd();
        boolean isAtStart();
    }

    protected class HorizontalScrollEdge implements ScrollEdge {

        @Override
        public boolean isAtStart() {
            // Direction -1 asks about scrolling toward the start and +1 toward the end. The result
            // is negated, so true means the edge has been reached. A list too short to scroll
            // reports both edges as reached.
            return !recyclerView.canScrollHorizontally(-1);
        }

        @Override
        public boolean isAtEnd() {
            return !recyclerView.canScrollHorizontally(1);
        }
    }

    protected class VerticalScrollEdge implements ScrollEdge {
        @Override
        public boolean isAtStart() {
            return !recyclerView.canScrollVertically(-1);
        }

        @Override
        public boolean isAtEnd() {
            return !recyclerView.canScrollVertically(1);
        }
    }
}
