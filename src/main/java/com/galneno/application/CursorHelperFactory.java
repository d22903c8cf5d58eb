/*
 * Hands out the CursorHelper returned by AppServiceModule.provideCursorHelper, calling that module
 * method again on every get; the factory needs nothing besides the module.
 */
package com.galneno.application;

import rosetta.CursorHelper;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class CursorHelperFactory
  implements Factory<CursorHelper>
{
  private final AppServiceModule component;
  
  public CursorHelperFactory(AppServiceModule appServiceModule)
  {
    component = appServiceModule;
  }
  
  public static CursorHelperFactory create(AppServiceModule appServiceModule)
  {
    return new CursorHelperFactory(appServiceModule);
  }
  
  /**
   * The helper passes through Preconditions2.checkNonNullProvidesReturn and is returned as is.
   */
  public static CursorHelper proxyCursorHelper(AppServiceModule appServiceModule)
  {
    CursorHelper cursorHelper = appServiceModule.provideCursorHelper();
    Preconditions2.checkNonNullProvidesReturn(cursorHelper);
    return cursorHelper;
  }
  
  @Override
  public CursorHelper get()
  {
    return proxyCursorHelper(component);
  }
}
