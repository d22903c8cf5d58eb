/*
 * Supplies a ForegroundMonitor with no injected dependencies: get() calls
 * provideForegroundMonitor, which takes it from NotificationModule.createForegroundMonitor and
 * passes it through Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.core.foreground_monitor.ForegroundMonitor;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ForegroundMonitorFactory implements Factory<ForegroundMonitor> {
  private final NotificationModule module;

  public ForegroundMonitorFactory(NotificationModule module) {
    this.module = module;
  }

  public static ForegroundMonitorFactory create(NotificationModule module) {
    return new ForegroundMonitorFactory(module);
  }

  public static ForegroundMonitor provideForegroundMonitor(NotificationModule module) {
    ForegroundMonitor provided = module.createForegroundMonitor();
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public ForegroundMonitor get() {
    // The module is asked on every call; this factory keeps no instance of its own.
    return provideForegroundMonitor(module);
  }
}
