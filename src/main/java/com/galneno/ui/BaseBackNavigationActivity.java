package com.galneno.ui;

import javax.inject.Inject;

import rosetta.BaseActivity;
import rosetta.FragmentTransactor;

/**
 * Base activity that lets the navigator handle back button presses through the
 * fragment manager and only falls back to the default handling otherwise.
 */
public abstract class BaseBackNavigationActivity extends BaseActivity {

	/**
	 * Both fields must be injected before the first back press.
	 */
	@Inject FragmentTransactor navigator;
	@Inject public androidx.fragment.app.FragmentManager fragmentManager;

	@Override
	public void onBackPressed() {
		// Default back handling runs only when isFragmentManagerIdle returns false. A true result
		// consumes the press.
		if (!navigator.isFragmentManagerIdle(fragmentManager)) {
			super.onBackPressed();
		}
	}
}
