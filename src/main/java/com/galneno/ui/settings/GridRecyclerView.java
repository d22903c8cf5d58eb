/*
 * Lets a RecyclerView run grid layout animations. When a grid layout manager is set, the view
 * records its span lookup and span count. For each child it then fills in the row, column and grid
 * size that a GridLayoutAnimationController reads to stagger the animation. Any other layout
 * manager is rejected with a ClassCastException, except in the layout editor.
 */
package com.galneno.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.coreui.view.ScrollObservableRecyclerView;

public final class GridRecyclerView extends ScrollObservableRecyclerView {
    /**
     * Both fields are filled only in setLayoutManager and stay null and 0 until then, so a grid
     * manager must be set before any layout animation runs.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int columnCount;

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   ViewGroup.LayoutParams layoutParams,
                                                   int childIndex,
                                                   int count) {
        if (!(getLayoutManager() instanceof GridLayoutManager)) throwNotGridLayoutManager();
        GridLayoutAnimationController.AnimationParameters params =
            (GridLayoutAnimationController.AnimationParameters) layoutParams.layoutAnimationParameters;

        if (params == null) {
            params = new GridLayoutAnimationController.AnimationParameters();
            layoutParams.layoutAnimationParameters = params;
        }
        params.count = count;
        params.index = childIndex;
        params.columnsCount = columnCount;
        params.rowsCount = spanSizeLookup.getSpanGroupIndex(count, columnCount);
        // With 3 columns and single-span items, child 4 of 7 gets column 4 % 3 = 1 and row 4 / 3 =
        // 1; rowsCount is the span group of position count, one past the last child.
        params.column = spanSizeLookup.getSpanIndex(childIndex, columnCount);
        params.row = spanSizeLookup.getSpanGroupIndex(childIndex, columnCount);
    }

    private void throwNotGridLayoutManager() {
        throw new ClassCastException(
            "You should only use a GridLayoutManager with GridRecyclerView.");
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            columnCount = gridLayoutManager.getSpanCount();
            super.setLayoutManager(layoutManager);
        } else if (!isInEditMode()) throwNotGridLayoutManager();
    }
}
