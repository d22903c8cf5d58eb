/*
 * Returns the ScreenMetrics that AppServiceModule supplies, after the Preconditions2 check; it has
 * no provider inputs, only the module.
 */
package com.galneno.application;

import com.galneno.utils.ui.ScreenMetrics;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class UiHelperFactory implements Factory<ScreenMetrics> {
   private final AppServiceModule component;
   
   public UiHelperFactory(final AppServiceModule component) {
      this.component = component;
   }
   
   public static UiHelperFactory create(final AppServiceModule component) {
      return new UiHelperFactory(component);
   }
   
   public static ScreenMetrics provide(final AppServiceModule component) {
      ScreenMetrics screenMetrics = component.provideScreenMetrics();
      Preconditions2.checkNonNullProvidesReturn(screenMetrics);
      return screenMetrics;
   }
   
   @Override
   public ScreenMetrics get() {
      // Calls the module's provideScreenMetrics on every invocation, with no caching in this
      // class.
      return this.provide(this.component);
   }
}
