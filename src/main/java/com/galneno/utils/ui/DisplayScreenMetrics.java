/*
 * Implements ScreenMetrics on top of an Android DisplayMetrics, returning its pixel sizes and
 * density and computing grid cell widths.
 */
package com.galneno.utils.ui;

import android.util.DisplayMetrics;

public final class DisplayScreenMetrics implements ScreenMetrics {

    private final DisplayMetrics displayMetrics;

    public DisplayScreenMetrics(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    @Override
    public int computeItemSize(int containerPadding, int cellSpacing, int columns,
            int containerWidth) {
        // Subtracts padding on both sides and spacing on both sides of every column, then uses
        // integer division. Example: width 1080, padding 16, spacing 8, 3 columns gives (1080 -
        // 80) / 3 = 333. columns must not be zero.
        return (containerWidth - (containerPadding * 2 + cellSpacing * columns * 2))
                / columns;
    }

    @Override
    public int getDensityDpi() {
        return displayMetrics.densityDpi;
    }

    @Override
    public int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

    @Override
    public int computeItemSizeForWidth(int containerPadding, int cellSpacing, int columns) {
        return computeItemSize(containerPadding, cellSpacing, columns, displayMetrics.widthPixels);
    }

    @Override
    public int getScreenWidth() {
        return displayMetrics.widthPixels;
    }
}
