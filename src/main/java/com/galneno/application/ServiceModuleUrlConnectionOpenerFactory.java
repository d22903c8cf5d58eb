/*
 * Supplies a UrlConnectionOpener from ServiceModule.createResourceStore, a module method that
 * takes no arguments, so the factory holds no Providers at all. get() passes the stored module to
 * the static proxy, which makes the call and runs the opener through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.resourceloader.data.UrlConnectionOpener;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ServiceModuleUrlConnectionOpenerFactory implements Factory<UrlConnectionOpener> {
  private final ServiceModule serviceModule;

  public ServiceModuleUrlConnectionOpenerFactory(ServiceModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  public static ServiceModuleUrlConnectionOpenerFactory create(ServiceModule serviceModule) {
    return new ServiceModuleUrlConnectionOpenerFactory(serviceModule);
  }

  /** Proxies {@link ServiceModule#createResourceStore()}. */
  public static UrlConnectionOpener proxyProvideUrlConnectionOpener(ServiceModule instance) {
    UrlConnectionOpener opener = instance.createResourceStore();
    Preconditions2.checkNonNullProvidesReturn(opener);
    return opener;
  }

  /**
   * Each call invokes the module method again; this class keeps no opener.
   */
  @Override
  public UrlConnectionOpener get() {
    return proxyProvideUrlConnectionOpener(serviceModule);
  }
}
