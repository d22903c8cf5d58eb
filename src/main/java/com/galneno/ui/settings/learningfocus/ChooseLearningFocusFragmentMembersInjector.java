/*
 * Static helpers write a LearningFocusPresenter and a DialogFactory2 straight into a
 * ChooseLearningFocusFragment's fields, with no checks or other logic.
 */
package com.galneno.ui.settings.learningfocus;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class ChooseLearningFocusFragmentMembersInjector
	implements MembersInjector<ChooseLearningFocusFragment> {

	public static void injectDependencyJ(ChooseLearningFocusFragment instance,
		LearningFocusPresenter presenter) {
		instance.presenter22 = presenter;
	}

	public static void injectDependencyK(ChooseLearningFocusFragment instance,
		DialogFactory2 sessionManager) {
		instance.navigator = sessionManager;
	}

}
