/*
 * Screen size and density queries, plus grid cell width computed for a given width or for the full
 * screen width.
 */
package com.galneno.utils.ui;

public interface ScreenMetrics {

    int computeItemSize(int containerPadding, int cellSpacing, int columns, int containerWidth);

    int getDensityDpi();

    int getScreenHeight();

    int computeItemSizeForWidth(int containerPadding, int cellSpacing, int columns);

    int getScreenWidth();
}
