/*
 * Sets each injected field of a UnitsLandscapeFragment through a static method, one for each of
 * the five fields: presenter, dialog helper, accessibility helper, unit state source and page
 * loader. The fields are package-private, which is why this class sits in the fragment's package.
 * No method checks for null or depends on call order.
 */
package com.galneno.ui.learning.landscape;

import com.galneno.core.utils.NullSafeOps;

import rosetta.DialogFactory2;
import rosetta.Subscribable;
import rosetta.TransitionHelper;
import rosetta.MembersInjector;

/**
 * This class does the actual member injection
 */
public final class UnitsLandscapeFragmentMembersInjector
implements MembersInjector<com.galneno.ui.learning.landscape.UnitsLandscapeFragment> {

    public static void injectDialogHelper(UnitsLandscapeFragment instance, DialogFactory2 dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectAccessibilityHelper(UnitsLandscapeFragment landscapeFragment, NullSafeOps nullSafeOps) {
        landscapeFragment.accessibilityHelper = nullSafeOps;
    }

    public static void injectUnitStateSource(UnitsLandscapeFragment landscapeFragment, Subscribable subscribable) {
        landscapeFragment.unitStateSource = subscribable;
    }

    // Presenter
    public static void injectPresenter(UnitsLandscapeFragment instance, UnitsLandscapePresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectPageLoader(UnitsLandscapeFragment fragment, TransitionHelper transitionHelper) {
        fragment.pageLoader = transitionHelper;
    }

}
