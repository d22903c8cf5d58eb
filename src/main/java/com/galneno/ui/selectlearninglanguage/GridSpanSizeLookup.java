package com.galneno.ui.selectlearninglanguage;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the first item span the whole row; every other item takes one span.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final int big;

    GridSpanSizeLookup(int spanCount) {
        big = spanCount;
    }

    /**
     * With spanCount 3, position 0 takes all 3 spans and positions 1 to 3 share the next row.
     */
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? big : 1;
    }
}
