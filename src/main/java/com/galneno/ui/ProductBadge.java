/*
 * Immutable value describing a badge on a product: the product's index, a background resource id,
 * and a badge type that supplies the title. equals compares all three fields, and hashCode
 * combines them with the usual multiply-by-31 scheme.
 */
package com.galneno.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ProductBadge {

    private final int productIndex;
    private final int badgeBackground;

    private final ProductBadgeType badgeType;

    public ProductBadge(final int productIndex, final int badgeBackground, final ProductBadgeType badgeType) {
        // Only badgeType is checked; a null here would otherwise make hashCode throw.
        Intrinsics.checkNotNullParameter(badgeType, "badgeType");

        this.productIndex = productIndex;
        this.badgeBackground = badgeBackground;
        this.badgeType = badgeType;
    }

    public final int getBadgeBackground() {
        return badgeBackground;
    }

    public final ProductBadgeType getBadgeType() {
        return badgeType;
    }

    public final int getProductIndex() {
        return productIndex;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductBadge)) {
            return false;
        } else {
            ProductBadge productBadge = (ProductBadge) other;
            if (productIndex != productBadge.productIndex) {
                return false;
            } else if (badgeBackground != productBadge.badgeBackground) {
                return false;
            } else {
                return badgeType == productBadge.badgeType;
            }
        }
    }

    public int hashCode() {
        int index = productIndex;
        // Example: productIndex 2 and badgeBackground 5 give 2*31+5=67, then 67*31 plus the type's
        // hash. Enum hashes are identity-based, so the result can differ between runs.
        int result = index * 31 + badgeBackground;
        return result * 31 + badgeType.hashCode();
    }

    public String toString() {
        return "ProductBadge(productIndex=" + productIndex + ", badgeBackground=" + badgeBackground + ", badgeType=" + badgeType + ")";
    }
}
