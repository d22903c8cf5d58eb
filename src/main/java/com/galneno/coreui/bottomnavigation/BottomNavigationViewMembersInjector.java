package com.galneno.coreui.bottomnavigation;

import com.galneno.core.utils.ResourceProvider;

import rosetta.MembersInjector;

public final class BottomNavigationViewMembersInjector implements MembersInjector<BottomNavigationView> {

    /**
     * Writes the provider straight into the view's field, so it must run before the view reads
     * resourceUtils.
     */
    public static void injectListener(BottomNavigationView view, ResourceProvider listener) {
        view.resourceUtils = listener;
    }
}
