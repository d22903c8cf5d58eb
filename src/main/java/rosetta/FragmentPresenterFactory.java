/*
 * Dependency-injection factory that builds a ServiceSession from a LessonSettingsModule and nine
 * injected providers. The constructor and create only store the providers, so nothing is resolved
 * until get. get pulls one value from each provider and hands them, with the module, to the static
 * provideFragmentPresenter. That method asks the module's provideServiceSession for the session
 * and passes the result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<ServiceSession> {
  /**
   * Held for the factory's lifetime and reused on every get; only the providers are queried again.
   */
  private final LessonSettingsModule module;
  private final Provider<Fragment> fragmentProvider;
  private final Provider<PurchaseMapper2> progressProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<GalneNoApplication> applicationProvider;
  private final Provider<LabelledItem> navigatorProvider;
  private final Provider<ItemStore> viewModelProvider;
  private final Provider<LanguagePurchaseMapper> buyLanguagesProvider;
  private final Provider<IapHelper> iapHelperProvider;
  private final Provider<BooleanCheck> utilsProvider;

  public FragmentPresenterFactory(
      LessonSettingsModule module,
      Provider<Fragment> fragmentProvider,
      Provider<PurchaseMapper2> progressProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GalneNoApplication> applicationProvider,
      Provider<LabelledItem> navigatorProvider,
      Provider<ItemStore> viewModelProvider,
      Provider<LanguagePurchaseMapper> buyLanguagesProvider,
      Provider<IapHelper> iapHelperProvider,
      Provider<BooleanCheck> utilsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.progressProvider = progressProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.buyLanguagesProvider = buyLanguagesProvider;
    this.iapHelperProvider = iapHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static FragmentPresenterFactory create(
          LessonSettingsModule module,
          Provider<Fragment> fragmentProvider,
          Provider<PurchaseMapper2> progressProvider,
          Provider<AnalyticsTracker> analyticsProvider,
          Provider<GalneNoApplication> applicationProvider,
          Provider<LabelledItem> navigatorProvider,
          Provider<ItemStore> viewModelProvider,
          Provider<LanguagePurchaseMapper> buyLanguagesProvider,
          Provider<IapHelper> iapHelperProvider,
          Provider<BooleanCheck> utilsProvider) {
    return
            new FragmentPresenterFactory(module,
                    fragmentProvider,
                    progressProvider,
                    analyticsProvider,
                    applicationProvider,
                    navigatorProvider,
                    viewModelProvider,
                    buyLanguagesProvider,
                    iapHelperProvider,
                    utilsProvider);
  }

  /**
   * Usable without a factory when the dependencies are already resolved. The module itself is not
   * forwarded to provideServiceSession, only the nine values, in the order fragment, progress,
   * analytics, application, navigator, view model, buy languages, IAP helper and utils.
   */
  public static ServiceSession provideFragmentPresenter(LessonSettingsModule module, Fragment fragment, PurchaseMapper2 progress, AnalyticsTracker analyticsTracker, GalneNoApplication vendorApplication,LabelledItem navigator, ItemStore viewModel, LanguagePurchaseMapper buyLanguages, IapHelper iapHelper, BooleanCheck utils) {
    return Preconditions2.checkNonNullProvidesReturn(module.provideServiceSession(fragment, progress, analyticsTracker,vendorApplication,navigator, viewModel, buyLanguages, iapHelper, utils));
  }

  @Override
  public ServiceSession get() {
    // Each call queries every provider again, so whether two gets share a Fragment or any other
    // dependency depends on how those providers are scoped. A provider that throws aborts the
    // build before the module is called.
    return provideFragmentPresenter(module, fragmentProvider.get(), progressProvider.get(), analyticsProvider.get(), applicationProvider.get(), navigatorProvider.get(), viewModelProvider.get(), buyLanguagesProvider.get(), iapHelperProvider.get(), utilsProvider.get());
  }
}
