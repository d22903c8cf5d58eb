/*
 * Subclasses ExpandableLinearLayout and adds setViews, which hands the expandable view and then
 * its expand icon to the inherited setters in one call.
 */
package com.galneno.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.galneno.coreui.view.ExpandableLinearLayout;

public final class ExpandableContainer extends ExpandableLinearLayout {

    public ExpandableContainer(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme attribute supplies default values.
        this(context, attrs, 0);
    }

    public ExpandableContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setViews(View expandableView, ImageView expandIcon) {
        setExpandableView(expandableView);
        setExpandIcon(expandIcon);
    }
}
