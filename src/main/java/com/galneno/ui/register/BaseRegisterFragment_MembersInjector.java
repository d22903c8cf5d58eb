/*
 * Static setters that each store one dependency straight into a field of a BaseRegisterFragment.
 * Several method and parameter names differ from the field they fill, so the assignment, not the
 * name, decides where a value ends up. Those fields must be reachable from this package for the
 * direct assignments to compile.
 */
package com.galneno.ui.register;

import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;
import rosetta.ViewConsumer;

public final class BaseRegisterFragment_MembersInjector implements MembersInjector<BaseRegisterFragment> {

  public static void injectFragmentNavigator(BaseRegisterFragment instance,
      FragmentTransactor fragmentNavigator) {
    // The FragmentTransactor is stored in deviceUtils.
    instance.deviceUtils = fragmentNavigator;
  }

  public static void injectCoreUtils(BaseRegisterFragment instance,
      BundleValueResolver coreUtils) {
    // The BundleValueResolver is stored in sessionStore.
    instance.sessionStore = coreUtils;
  }

  public static void injectPreferences(BaseRegisterFragment instance,
      DeviceFeatures preferences) {
    instance.preferences = preferences;
  }

  public static void injectExternalNavigator(BaseRegisterFragment instance,
      DialogFactory2 externalNavigator) {
    instance.dialogFactory = externalNavigator;
  }

  public static void injectEventBus(BaseRegisterFragment instance,
      ViewConsumer eventBus) {
    // The ViewConsumer is stored in focusHelper.
    instance.focusHelper = eventBus;
  }

  public static void injectRegisterPresenter(BaseRegisterFragment instance,
      RegisterPresenter registerPresenter) {
    // presenter is the object that RegisterFragment's clickable spans call back into.
    instance.presenter = registerPresenter;
  }

  public static void injectSessionManager(BaseRegisterFragment instance,
      TextSpanFormatter sessionManager) {
    // The TextSpanFormatter becomes textFactory, which RegisterFragment uses to locate the terms
    // and privacy phrases in its description text.
    instance.textFactory = sessionManager;
  }

  public static void injectResourceProvider(BaseRegisterFragment instance,
      TransitionHelper resourceProvider) {
    instance.transitionHelper = resourceProvider;
  }
}
