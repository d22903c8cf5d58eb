/*
 * Field-injection helper for ExpandableLinearLayout: injectPresenter writes the given
 * TransitionHelper into the layout's package-visible presenter field.
 */
package com.galneno.coreui.view;

import rosetta.TransitionHelper;
import rosetta.MembersInjector;

public final class ExpandableLinearLayoutInjector implements MembersInjector<ExpandableLinearLayout> {

    public static void injectPresenter(ExpandableLinearLayout expandableLinearLayout,
        TransitionHelper transitionHelper) {
        expandableLinearLayout.presenter = transitionHelper;
    }
}
