package com.galneno.coreui;

import com.galneno.coreui.bottomnavigation.BottomNavigationView;

/**
 * Injects the core UI views.
 */
public interface CoreUiComponent {
    void inject(BottomNavigationView view);
}
