/*
 * Static setters that place each injected dependency into a package-visible field of a
 * CountriesDialogFragment.
 */
package com.galneno.ui.register;

import com.galneno.core.ViewController;

import rosetta.DialogFactory;
import rosetta.MembersInjector;
import rosetta.ViewAnimator;

public final class CountriesDialogFragment_MembersInjector implements MembersInjector<CountriesDialogFragment> {

  public static void injectExternalNavigator(CountriesDialogFragment instance,
      DialogFactory externalNavigator) {
    instance.externalNavigator = externalNavigator;
  }

  public static void injectCountryPresenter(CountriesDialogFragment instance,
      CountriesPresenter countryPresenter) {
    // The CountriesPresenter passed as countryPresenter is stored in the field named presenter.
    instance.presenter = countryPresenter;
  }

  public static void injectViewHelper(CountriesDialogFragment instance,
      ViewController viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectDisplayMetrics(CountriesDialogFragment instance,
      ViewAnimator displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }
}
