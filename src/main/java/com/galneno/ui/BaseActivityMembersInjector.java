/*
 * Static setters that write the navigator and fragment manager straight into a
 * BaseBackNavigationActivity's package-visible fields, one field per call.
 */
package com.galneno.ui;

import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

public final class BaseActivityMembersInjector implements MembersInjector<BaseBackNavigationActivity> {

	public static void injectNavigator(BaseBackNavigationActivity instance,
									   FragmentTransactor navigator) {
		instance.navigator = navigator;
	}

	public static void injectFragmentManager(BaseBackNavigationActivity instance,
											 androidx.fragment.app.FragmentManager fragmentManager) {
		instance.fragmentManager = fragmentManager;
	}
}
