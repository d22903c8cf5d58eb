/*
 * Supplies an android.view.WindowManager by handing a Context from its provider to
 * CoreModule.provideWindowManager. The static provideWindowManager does the work, and get() calls
 * it after resolving the Context.
 */
package com.galneno.application;

import android.content.Context;
import android.view.WindowManager;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class CoreModuleWindowManagerFactory implements Factory<WindowManager> {
  /**
   * Same CoreModule instance for every call; only the Context is fetched per call.
   */
  private final CoreModule utilityModule;

  private final Provider<Context> contextProvider;

  public CoreModuleWindowManagerFactory(
      CoreModule utilityModule,
      Provider<Context> contextProvider) {
    this.utilityModule = utilityModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    // A fresh contextProvider.get() happens on each call, so the Context used is whatever the
    // provider returns at that moment.
    return provideWindowManager(utilityModule, contextProvider.get());
  }

  public static CoreModuleWindowManagerFactory create(
      CoreModule utilityModule,
      Provider<Context> contextProvider) {
    return new CoreModuleWindowManagerFactory(utilityModule, contextProvider);
  }

  public static WindowManager provideWindowManager(
      CoreModule instance, Context context) {
    WindowManager windowManager = instance.provideWindowManager(context);
    Preconditions2.checkNonNullProvidesReturn(windowManager);
    return windowManager;
  }
}
