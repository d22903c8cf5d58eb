/*
 * Badge kinds, each carrying the string resource id of the title shown for it.
 */
package com.galneno.ui;

public enum ProductBadgeType {

    BEST_VALUE(air.com.galneno.mobile.CoursePlaye.R.string._manage_subscriptions_best_value),
    MOST_POPULAR(air.com.galneno.mobile.CoursePlaye.R.string._manage_subscriptions_most_popular);

    /**
     * Android string resource id, read through getBadgeTitle.
     */
    private final int badgeTitle;

    ProductBadgeType(final int badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public final int getBadgeTitle() {
        return badgeTitle;
    }
}
