/*
 * A blank view with no drawing of its own; when clickable, it consumes taps that would otherwise
 * reach views beneath it.
 */
package com.galneno.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ClickEventsInterceptorView extends View {

    public ClickEventsInterceptorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableClicks() {
        setClickable(true);
    }

    public void disableClicks() {
        setClickable(false);
    }
}
