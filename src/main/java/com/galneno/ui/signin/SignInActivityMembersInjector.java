/*
 * Static helpers that assign dependencies directly to package-visible fields of a SignInActivity
 * instance, one field per method. The class holds no state of its own, and the activity's fields
 * stay unset until the matching method has been called on it.
 */
package com.galneno.ui.signin;

import androidx.fragment.app.FragmentManager;

import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

/**
 * Static setters that write straight into SignInActivity fields. Field names differ from method
 * names, e.g. injectView sets lifecycle.
 */
public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
  public static void injectFragmentTransactor(SignInActivity instance, FragmentTransactor fragmentTransactor) {
    instance.fragmentTransactor = fragmentTransactor;
  }

  public static void injectFragmentManager(SignInActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectView(SignInActivity instance, SignInActivityView view) {
    instance.lifecycle = view;
  }

  public static void injectDeepLinkRouter(SignInActivity instance, Dismissable deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }
}
