/*
 * Supplies an ImageSlotListener by calling ServiceModule.createResourceResolver with a
 * ScreenMetrics drawn from an injected Provider. get() resolves the metrics and calls the static
 * proxy, which returns the module's listener after passing it through
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.utils.ui.ScreenMetrics;

import rosetta.ImageSlotListener;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ServiceModuleImageSlotListenerFactory implements Factory<ImageSlotListener> {
  /**
   * This field is named serviceModule rather than module, and it is the receiver of every module
   * call in this class.
   */
  private final ServiceModule serviceModule;

  private final Provider<ScreenMetrics> screenMetricsProvider;

  public ServiceModuleImageSlotListenerFactory(
      ServiceModule serviceModule, Provider<ScreenMetrics> screenMetricsProvider) {
    this.serviceModule = serviceModule;
    this.screenMetricsProvider = screenMetricsProvider;
  }

  public static ServiceModuleImageSlotListenerFactory create(
      ServiceModule serviceModule, Provider<ScreenMetrics> screenMetricsProvider) {
    return new ServiceModuleImageSlotListenerFactory(serviceModule, screenMetricsProvider);
  }

  /** Proxies {@link ServiceModule#createResourceResolver(ScreenMetrics)}. */
  public static ImageSlotListener proxyProvideImageSlotListener(
      ServiceModule instance, ScreenMetrics screenMetrics) {
    ImageSlotListener listener = instance.createResourceResolver(screenMetrics);
    Preconditions2.checkNonNullProvidesReturn(listener);
    return listener;
  }

  /**
   * The ScreenMetrics lookup and the module call repeat on every call.
   */
  @Override
  public ImageSlotListener get() {
    return proxyProvideImageSlotListener(serviceModule, screenMetricsProvider.get());
  }
}
