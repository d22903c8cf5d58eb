package com.galneno.ui.home;

import com.galneno.SessionView;

import rosetta.HomeScreenState;

/**
 * This is the interface definition for {@link HomeActivity} view.
 */
public interface HomeActivityView extends SessionView {

    void onHomeScreenStateChanged(HomeScreenState homeScreenState);

    /**
     * Changes tab clickability only, not tab visibility.
     */
    void setBottomNavigationVisible(boolean visible);
}
