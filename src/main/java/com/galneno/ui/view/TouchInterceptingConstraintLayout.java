/*
 * A ConstraintLayout whose setInterceptingTouchEvents flag, while true, makes it take every touch
 * event from its children.
 */
package com.galneno.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TouchInterceptingConstraintLayout extends ConstraintLayout {
    private boolean interceptingTouchEvents;

    public TouchInterceptingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is true the parent claims the gesture; otherwise the usual
        // ConstraintLayout decision applies.
        return interceptingTouchEvents || super.onInterceptTouchEvent(ev);
    }

    public void setInterceptingTouchEvents(boolean interceptingTouchEvents) {
        this.interceptingTouchEvents = interceptingTouchEvents;
    }
}
