/*
 * Supplies AppsFlyerDeeplinkMapper instances by delegating to
 * ComponentModule.provideAppsFlyerDeeplinkMapper on every get call, with no other dependency to
 * resolve.
 */
package com.galneno.application;

import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppsFlyerDeeplinkMapperFactory
  implements Factory<AppsFlyerDeeplinkMapper>
{
  private final ComponentModule module;
  
  public AppsFlyerDeeplinkMapperFactory(ComponentModule componentModule)
  {
    module = componentModule;
  }
  
  public static AppsFlyerDeeplinkMapperFactory create(ComponentModule componentModule)
  {
    return new AppsFlyerDeeplinkMapperFactory(componentModule);
  }
  
  /**
   * Static path for callers that already hold the module; the mapper is passed to
   * Preconditions2.checkNonNullProvidesReturn and the same reference is returned.
   */
  public static AppsFlyerDeeplinkMapper proxyAppsFlyerDeeplinkMapper(ComponentModule componentModule)
  {
    AppsFlyerDeeplinkMapper mapper = componentModule.provideAppsFlyerDeeplinkMapper();
    Preconditions2.checkNonNullProvidesReturn(mapper);
    return mapper;
  }
  
  @Override
  public AppsFlyerDeeplinkMapper get()
  {
    return proxyAppsFlyerDeeplinkMapper(module);
  }
}
