/*
 * Supplies a ViewAnimator produced by AppServiceModule.createScreenMeter from an Android
 * WindowManager, which is taken from its provider only when get runs.
 */
package com.galneno.application;

import android.view.WindowManager;

import javax.inject.Provider;

import rosetta.ViewAnimator;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ViewAnimatorFactory implements Factory<ViewAnimator> {
  private final AppServiceModule module;
  /**
   * The WindowManager is the only input; it is resolved on every get rather than stored.
   */
  private final Provider<WindowManager> windowManagerProvider;

  public ViewAnimatorFactory(AppServiceModule module, Provider<WindowManager> windowManagerProvider) {
    this.module = module;
    this.windowManagerProvider = windowManagerProvider;
  }

  public static ViewAnimatorFactory create(AppServiceModule module,
      Provider<WindowManager> windowManagerProvider) {
    return new ViewAnimatorFactory(module, windowManagerProvider);
  }

  /**
   * Static entry for callers that already hold a module and a WindowManager. The result always
   * passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static ViewAnimator proxyProvideWindowManagerDependency(AppServiceModule instance,
      WindowManager windowManager) {
    // The module method is named for a screen meter but its result is typed ViewAnimator; this
    // proxy returns it unchanged.
    ViewAnimator result = instance.createScreenMeter(windowManager);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public ViewAnimator get() {
    // Each call resolves the WindowManager again and asks the module again; nothing is kept
    // between calls.
    return proxyProvideWindowManagerDependency(module, windowManagerProvider.get());
  }
}
