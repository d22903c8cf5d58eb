/*
 * Static setters that each copy one collaborator straight into a package-visible field of the
 * given SignInFragment. They do no checks and keep no state, so they can run in any order. Several
 * parameter names differ from the field they fill: for example, the FragmentTransactor passed to
 * injectNavigator lands in deviceChecker, and that field is what the fragment reads.
 */
package com.galneno.ui.signin;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.TransitionHelper;
import rosetta.ViewConsumer;
import rosetta.MembersInjector;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  public static void injectProvider(SignInFragment instance, ThrottlerSupplier provider) {
    instance.presenterProvider = provider;
  }

  public static void injectNavigator(SignInFragment instance, FragmentTransactor navigator) {
    instance.deviceChecker = navigator;
  }

  public static void injectDialogFactory(SignInFragment instance, DialogFactory2 dialogFactory) {
    instance.dialogHelper = dialogFactory;
  }

  public static void injectKeyboardHelper(SignInFragment instance, ViewConsumer keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }

  public static void injectPresenter(SignInFragment instance, SignInScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(SignInFragment instance, TransitionHelper logger) {
    instance.viewAnimator = logger;
  }
}
