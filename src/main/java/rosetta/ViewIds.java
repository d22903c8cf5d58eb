package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

public final class ViewIds {

    /**
     * Re-exports the generated resource id so code in this package can reference it.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
