package com.galneno.rstv.ui.home;

import rosetta.ScreenOrientationListener;

/**
 * Supplies the Home screen's ScreenOrientationListener (the navigator the RS TV tab reports to).
 */
public interface HomeNavigatorProvider {

    ScreenOrientationListener get();
}
