/*
 * Static setters that store the fragment navigator and fragment manager in RegisterActivity's
 * package-visible fields. They must be set before onCreate and onBackPressed use them.
 */
package com.galneno.ui.register;

import androidx.fragment.app.FragmentManager;

import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {

  public static void injectFragmentNavigator(RegisterActivity instance,
      FragmentTransactor fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectFragmentManager(RegisterActivity instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
