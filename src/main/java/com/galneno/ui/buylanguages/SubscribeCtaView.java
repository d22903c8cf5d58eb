/*
 * A FrameLayout that inflates the subscription call-to-action layout into itself and raises its
 * elevation by a value taken from a dimension resource.
 */
package com.galneno.ui.buylanguages;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class SubscribeCtaView extends FrameLayout {
    public SubscribeCtaView(Context context, AttributeSet attributeSet) {
        // This two-argument form, used when inflating from XML, passes 0 so no default style
        // attribute applies.
        this(context, attributeSet, 0);
    }

    public SubscribeCtaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View.inflate(context, R.layout.view_subscription_cta, this);
        // getDimension converts the resource to pixels for the current display, which is the unit
        // setElevation expects.
        this.setElevation(this.getResources().getDimension(R.dimen.subscriptions_screen_subscription_cta_container_elevation));
    }
}
