/*
 * Returns the StringHelper produced by AppServiceModule.createLocaleResolver, calling that method
 * anew on every get and needing no other dependency.
 */
package com.galneno.application;

import com.galneno.core.utils.StringHelper;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class StringHelperFactory
  implements Factory<StringHelper>
{
  private final AppServiceModule component;
  
  public StringHelperFactory(AppServiceModule appServiceModule)
  {
    component = appServiceModule;
  }
  
  public static StringHelperFactory create(AppServiceModule appServiceModule)
  {
    return new StringHelperFactory(appServiceModule);
  }
  
  /**
   * The module method invoked is createLocaleResolver. Its result is passed to
   * Preconditions2.checkNonNullProvidesReturn and then returned.
   */
  public static StringHelper proxyStringHelper(AppServiceModule appServiceModule)
  {
    StringHelper stringHelper = appServiceModule.createLocaleResolver();
    Preconditions2.checkNonNullProvidesReturn(stringHelper);
    return stringHelper;
  }
  
  @Override
  public StringHelper get()
  {
    return proxyStringHelper(component);
  }
}
