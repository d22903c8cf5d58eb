/*
 * A RecyclerView decoration that sets each item's spacing along one axis: orientation 0 uses left
 * and right, and any other value uses top and bottom. The first item gets startSpacing before it
 * and the last item gets startSpacing after it, while all other gaps get endSpacing. Both sides of
 * the cross axis get crossSpacing. For example, with start 16, end 8 and three horizontal items,
 * item 0 gets left 16 and right 8, item 1 gets 8 and 8, and item 2 gets 8 and 16.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int startSpacing;
    private final int endSpacing;
    private final int crossSpacing;
    private final int orientation;

    public SpacingItemDecoration(final int startSpacing, final int endSpacing, final int crossSpacing, final int orientation) {
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.crossSpacing = crossSpacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A view with no adapter position has an index other than 0, so its leading side gets
        // endSpacing.
        final int index = recyclerView.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Integer itemCount;
        // With no adapter, itemCount stays null and the last-item check below is skipped, so the
        // trailing side gets endSpacing.
        if (adapter == null) {
            itemCount = null;
        }
        else {
            itemCount = adapter.getItemCount();
        }
        final int orientation = this.orientation;
        if (orientation != 0) {
            final int startSpacing = this.startSpacing;
            int top = startSpacing;
            if (index != 0) {
                top = this.endSpacing;
            }
            outRect.top = top;
            int bottom = this.endSpacing;
            // A single item is both first and last, so it gets startSpacing on both sides.
            if (itemCount != null && index == itemCount - 1) {
                bottom = this.startSpacing;
            }
            outRect.bottom = bottom;
            final int crossSpacing = this.crossSpacing;
            outRect.right = crossSpacing;
            outRect.left = crossSpacing;
        }
        else {
            final int startSpacing3 = this.startSpacing;
            int left = startSpacing3;
            if (index != 0) {
                left = this.endSpacing;
            }
            outRect.left = left;
            int right = this.endSpacing;
            if (itemCount != null && index == itemCount - 1) {
                right = this.startSpacing;
            }
            outRect.right = right;
            final int crossSpacing2 = this.crossSpacing;
            outRect.bottom = crossSpacing2;
            outRect.top = crossSpacing2;
        }
    }
}
