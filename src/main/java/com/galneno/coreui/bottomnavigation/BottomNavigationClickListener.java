package com.galneno.coreui.bottomnavigation;

import android.view.View;

/**
 * Ties one tab item to its navigation view, so a click forwards both, plus the clicked view, to
 * dispatchTabClick.
 */
public final class BottomNavigationClickListener implements View.OnClickListener {
    public final BottomNavigationView navigationView;
    public final BottomNavigationItem item;

    public BottomNavigationClickListener(BottomNavigationView navigationView, BottomNavigationItem item) {
        this.navigationView = navigationView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BottomNavigationView.dispatchTabClick(navigationView, item, view);
    }
}
