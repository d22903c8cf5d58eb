/*
 * Returns the VersionCodeSource produced by CoreModule.provideAppVersion, calling it on every get
 * with no further dependencies.
 */
package com.galneno.application;

import com.galneno.core.utils.VersionCodeSource;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class VersionCodeSourceFactory
  implements Factory<VersionCodeSource>
{
  private final CoreModule component;
  
  /**
   * The parameter is named appModule but its type is CoreModule; it is stored in the component
   * field.
   */
  public VersionCodeSourceFactory(CoreModule appModule)
  {
    component = appModule;
  }
  
  public static VersionCodeSourceFactory create(CoreModule appModule)
  {
    return new VersionCodeSourceFactory(appModule);
  }
  
  /**
   * Runs the module's result through Preconditions2.checkNonNullProvidesReturn before returning
   * it.
   */
  public static VersionCodeSource proxyVersionCodeSource(CoreModule appModule)
  {
    VersionCodeSource versionCodeSource = appModule.provideAppVersion();
    Preconditions2.checkNonNullProvidesReturn(versionCodeSource);
    return versionCodeSource;
  }
  
  @Override
  public VersionCodeSource get()
  {
    return proxyVersionCodeSource(component);
  }
}
