/*
 * HorizontalScrollView whose scrolling can be switched off. While scrollEnabled is false, both
 * touch hooks return false without calling the superclass, so the view neither intercepts touches
 * from its children nor consumes its own.
 */
package com.galneno.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class SwitchableHorizontalScrollView extends HorizontalScrollView {

    private boolean scrollEnabled = true;

    public SwitchableHorizontalScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set to allow/disable scrolling
     */
    public void setScrollEnabled(final boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
