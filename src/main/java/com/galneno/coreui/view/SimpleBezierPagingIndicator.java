/*
 * Paging indicator that draws the dots with BezierPagingIndicator.drawDots before the superclass's
 * own onDraw, so anything the superclass paints lands on top of the dots.
 */
package com.galneno.coreui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public final class SimpleBezierPagingIndicator extends BezierPagingIndicator
    implements ViewPager.OnPageChangeListener {

    public SimpleBezierPagingIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        drawDots(canvas);
        super.onDraw(canvas);
    }
}
