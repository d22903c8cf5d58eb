/*
 * Turns a RecyclerView into the language grid and returns its adapter as the LanguageListView that
 * callers drive. The span count and item margin come from resources, ScreenMetrics derives the
 * cell size from them, and a GridSpanSizeLookup stretches the first cell across the row. The
 * adapter then gets that size, the image loader, the transition helper and the two display flags
 * before it is attached.
 */
package com.galneno.ui.selectlearninglanguage;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.utils.ui.ScreenMetrics;

import rosetta.ImageSlotListener;
import rosetta.Preconditions5;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TransitionHelper;

public final class LanguageRecyclerBinder {
    private final ScreenMetrics sizeUtils;

    private final TransitionHelper viewUtils;

    private final ImageSlotListener imageLoader;

    private final ResourceProvider resourceUtils;

    /**
     * Each dependency goes through checkParameterNotNull before it is stored for later
     * createAdapter calls.
     */
    public LanguageRecyclerBinder(ScreenMetrics sizeUtils,
                             TransitionHelper viewUtils,
                             ImageSlotListener imageLoader,
                             ResourceProvider resourceUtils) {

        Preconditions5.checkParameterNotNull(sizeUtils, "sizeUtils");
        Preconditions5.checkParameterNotNull(viewUtils, "viewUtils");
        Preconditions5.checkParameterNotNull(imageLoader, "imageLoader");
        Preconditions5.checkParameterNotNull(resourceUtils, "resourceUtils");

        this.sizeUtils = sizeUtils;
        this.viewUtils = viewUtils;
        this.imageLoader = imageLoader;
        this.resourceUtils = resourceUtils;
    }

    private SelectLearningLanguageAdapter createAdapter(RecyclerView recyclerView, boolean highlightItemWhenClicked, boolean showSubtitle) {
        final int spanCount = resourceUtils.getInteger(R.integer.language_selection_grid_span);
        final GridLayoutManager layoutMgr = new GridLayoutManager(recyclerView.getContext(), spanCount);
        // The lookup gets the same span count as the manager, so with a count of 3 item 0 takes
        // all 3 spans and the items after it sit three to a row.
        layoutMgr.setSpanSizeLookup(new GridSpanSizeLookup(spanCount));

        final int indent = resourceUtils.getDimensionPixelOffset(R.dimen.language_item_margin);
        // The one margin is passed as both offsets, giving a single fixed cell size that the
        // adapter applies to every item.
        final int gridItemSize = sizeUtils.computeItemSizeForWidth(indent, indent, spanCount);

        final SelectLearningLanguageAdapter adapter = new SelectLearningLanguageAdapter(
                imageLoader, gridItemSize, viewUtils, highlightItemWhenClicked,showSubtitle
        );

        recyclerView.setLayoutManager(layoutMgr);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0);

        return adapter;
    }

    /**
     * The returned list view is the adapter itself, so later calls on it act on the items shown in
     * this RecyclerView.
     */
    public LanguageListView bindRecyclerView(RecyclerView recyclerView, boolean highlightItemWhenClicked, boolean showSubtitle) {
        Preconditions5.checkParameterNotNull(recyclerView, "recyclerView");
        return createAdapter(recyclerView, highlightItemWhenClicked, showSubtitle);
    }
}
