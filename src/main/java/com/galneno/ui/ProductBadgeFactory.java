/*
 * Builds the default badge set: a single MOST_POPULAR badge on the yellow background for the given
 * product index.
 */
package com.galneno.ui;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ProductBadgeFactory {

    public static final Set<ProductBadge> createDefaultBadges(final int productIndex) {
        return SetsKt.setOf(
				new ProductBadge(
						productIndex,
						air.com.galneno.mobile.CoursePlaye.R.drawable.subscription_view_yellow_product_badge_background,
                        ProductBadgeType.MOST_POPULAR
                ));
    }
}
