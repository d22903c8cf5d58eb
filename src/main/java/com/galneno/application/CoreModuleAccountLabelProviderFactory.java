/*
 * Yields an AccountLabelProvider by calling CoreModule.provideAnalyticsTracker with a Presenter, a
 * UserSessionApi, a CollectionHelper and an Android Context. The module and four Providers are
 * stored by the constructor, which create simply calls. get() resolves all four Providers and
 * passes the values to the static proxy. The proxy invokes the module, runs the result through
 * Preconditions2.checkNonNullProvidesReturn and returns it.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.core.utils.CollectionHelper;

import rosetta.Presenter;
import rosetta.UserSessionApi;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CoreModuleAccountLabelProviderFactory implements Factory<AccountLabelProvider> {
  private final CoreModule module;

  private final Provider<Presenter> presenterProvider;

  private final Provider<UserSessionApi> userSessionApiProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  /**
   * The Context is also resolved on each get(); which Context the Provider hands out is decided
   * outside this class.
   */
  private final Provider<Context> contextProvider;

  public CoreModuleAccountLabelProviderFactory(
      CoreModule module,
      Provider<Presenter> presenterProvider,
      Provider<UserSessionApi> userSessionApiProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.userSessionApiProvider = userSessionApiProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.contextProvider = contextProvider;
  }

  public static CoreModuleAccountLabelProviderFactory create(
      CoreModule module,
      Provider<Presenter> presenterProvider,
      Provider<UserSessionApi> userSessionApiProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<Context> contextProvider) {
    return new CoreModuleAccountLabelProviderFactory(
        module, presenterProvider, userSessionApiProvider, collectionHelperProvider, contextProvider);
  }

  /**
   * Proxies {@link CoreModule#provideAnalyticsTracker(Presenter, UserSessionApi,
   * CollectionHelper, Context)}.
   */
  public static AccountLabelProvider proxyProvideAccountLabelProvider(
      CoreModule instance,
      Presenter presenter,
      UserSessionApi userSessionApi,
      CollectionHelper collectionHelper,
      Context context) {
    // The four values reach the module in declared order: the presenter, the session API, the
    // collection helper, then the context.
    AccountLabelProvider labelProvider =
        instance.provideAnalyticsTracker(presenter, userSessionApi, collectionHelper, context);
    Preconditions2.checkNonNullProvidesReturn(labelProvider);
    return labelProvider;
  }

  /**
   * Lookups run left to right, so a failure in an earlier Provider skips the later ones and the
   * module call; no result is kept between calls.
   */
  @Override
  public AccountLabelProvider get() {
    return proxyProvideAccountLabelProvider(
        module,
        presenterProvider.get(),
        userSessionApiProvider.get(),
        collectionHelperProvider.get(),
        contextProvider.get());
  }
}
