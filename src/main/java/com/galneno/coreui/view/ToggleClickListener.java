/*
 * Click listener that ExpandableLinearLayout installs on itself. Each click is forwarded to
 * onHeaderClicked, which toggles the expandable section unless a height animation is running.
 */
package com.galneno.coreui.view;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ExpandableLinearLayout layout;

    public ToggleClickListener(ExpandableLinearLayout expandableLinearLayout) {
        this.layout = expandableLinearLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.layout.onHeaderClicked(view);
    }
}
