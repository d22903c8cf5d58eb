package com.galneno.application;

import com.galneno.utils.ui.ScreenMetrics;

import rosetta.a75;
import rosetta.y65;

/**
 * Supplies ScreenMetrics from ServiceModule.createDisplayInfo with no other inputs. Each get()
 * calls that method again.
 */
public final class UiHelperFactory implements y65<ScreenMetrics> {
   private final ServiceModule component;
   
   public UiHelperFactory(final ServiceModule component) {
      this.component = component;
   }
   
   public static UiHelperFactory create(final ServiceModule component) {
      return new UiHelperFactory(component);
   }
   
   public static ScreenMetrics provide(final ServiceModule component) {
      ScreenMetrics screenMetrics = component.createDisplayInfo();
      a75.e(screenMetrics);
      return screenMetrics;
   }
   
   @Override
   public ScreenMetrics get() {
      return this.provide(this.component);
   }
}
