/*
 * Supplies the grid layout manager named phrasebook_grid, whose column count comes from an integer
 * resource and whose first cell spans the full row.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Named;

public final class PhrasebookModule {
    final Fragment fragment;

    public PhrasebookModule(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Named("phrasebook_grid")
    GridLayoutManager providePhrasebookGridLayout() {
        // getActivity() must be non-null here, so this may only run while the fragment is
        // attached.
        final int spanCount = this.fragment.getActivity().getResources().getInteger(R.integer.phrasebook_overview_grid_span);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.getContext(), spanCount);
        // the first item takes the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                int spanSize = 1;
                // Example: with a span count of 3, position 0 gets 3 spans and every later
                // position gets 1, so the later items sit three per row.
                if (position == 0) {
                    spanSize = spanCount;
                }
                return spanSize;
            }
        });
        return gridLayoutManager;
    }
}
