/*
 * Contract for wiring a bottom navigation view and injecting an expandable layout, each through
 * its own call.
 */
package rosetta;

import com.galneno.coreui.bottomnavigation.BottomNavigationView;
import com.galneno.coreui.view.ExpandableLinearLayout;

public interface BottomNavigationBinder {
    void injectExpandable(ExpandableLinearLayout expandableLinearLayout);

    void setupBottomNavigation(BottomNavigationView bottomNavigationView);
}
