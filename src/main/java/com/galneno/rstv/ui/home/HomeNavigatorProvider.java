package com.galneno.rstv.ui.home;

/**
 * Supplies the HomeNavigator to use when it is needed.
 */
public interface HomeNavigatorProvider {

    HomeNavigator get();
}
