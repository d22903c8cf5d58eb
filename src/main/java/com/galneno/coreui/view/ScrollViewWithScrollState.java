/*
 * ScrollView that passes its new vertical scroll position to one listener function on every scroll
 * change, through PageChangeListenable's setListener. Its constructors funnel into the
 * three-argument form, with a masked constructor choosing which arguments fall back to defaults.
 */
package com.galneno.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.Unit;
import rosetta.DefaultArgsMarker;
import rosetta.OneArgFunction;

public class ScrollViewWithScrollState extends ScrollView implements PageChangeListenable {

    private OneArgFunction<? super Integer, Unit> listener;

    public ScrollViewWithScrollState(
        Context context,
        AttributeSet attributeSet) {
        // Mask 4 sets only the style bit, so the attrs are kept (4 & 2 is 0) and the default style
        // becomes 0; the marker argument is not read.
        this(context, attributeSet, 0, 4, (DefaultArgsMarker) null);
    }

    public ScrollViewWithScrollState(
        Context context,
        AttributeSet attributeSet,
        int defaultAttributeStyle) {
        super(context, attributeSet, defaultAttributeStyle);
    }

    @Override
    protected void onScrollChanged(int leftScrollAmount, int topScrollAmount, int oldLeftScrollAmount, int oldTopScrollAmount) {
        super.onScrollChanged(leftScrollAmount, topScrollAmount, oldLeftScrollAmount, oldTopScrollAmount);
        OneArgFunction<? super Integer, Unit> oneArgFunction = this.listener;
        if (oneArgFunction != null) {
            // Only the new top offset is passed on, boxed to Integer; horizontal scrolling is not
            // reported.
            oneArgFunction.invoke(topScrollAmount);
        }
    }

    @Override
    public void setListener(OneArgFunction<? super Integer, Unit> oneArgFunction) {
        this.listener = oneArgFunction;
    }

    public ScrollViewWithScrollState(
        Context context,
        AttributeSet attrs,
        int defaultAttributeStyle,
        int defaultsMask,
        DefaultArgsMarker defaultArgsMarker) {
        // Bit 2 drops the attrs and bit 4 zeroes the style. Example: mask 6 gives null attrs and
        // style 0, while mask 0 passes both through.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defaultAttributeStyle);
    }
}
