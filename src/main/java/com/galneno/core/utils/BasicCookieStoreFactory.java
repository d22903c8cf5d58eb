/*
 * Supplies a CookieStore by asking ApplicationModule.provideBasicCookieStore on every get call, so
 * each call may yield a new store unless the module keeps one.
 */
package com.galneno.core.utils;

import rosetta.Factory;
import rosetta.Preconditions2;

import org.apache.http.client.CookieStore;

public final class BasicCookieStoreFactory implements Factory<CookieStore> {
  private final ApplicationModule module;

  public BasicCookieStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieStore get() {
    return provideCookieStore(module);
  }

  public static BasicCookieStoreFactory create(ApplicationModule module) {
    return new BasicCookieStoreFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideBasicCookieStore()}.
   */
  public static CookieStore provideCookieStore(ApplicationModule instance) {
    CookieStore cookieStore = instance.provideBasicCookieStore();
    // The module's result passes through Preconditions2.checkNonNullProvidesReturn before it is
    // handed out.
    Preconditions2.checkNonNullProvidesReturn(cookieStore);
    return cookieStore;
  }
}
