/*
 * Supplies a ScheduleFactory that ComponentModule builds from a ResourceProvider, a
 * SessionInfoSource and a TextSpanFormatter. All three are held as providers and looked up only
 * inside get(). The static proxy method then forwards them to the module and returns its result
 * after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ScheduleFactory;
import rosetta.SessionInfoSource;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ScheduleFactoryFactory implements Factory<ScheduleFactory> {
  private final ComponentModule module;

  /**
   * Holds a provider of ResourceProvider, so each get() call involves two levels of lookup: this
   * provider yields a ResourceProvider, which is then passed on.
   */
  private final Provider<com.galneno.core.utils.ResourceProvider> resourceProvider;

  private final Provider<SessionInfoSource> sessionInfoSourceProvider;

  private final Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider;

  public ScheduleFactoryFactory(ComponentModule module,
      Provider<com.galneno.core.utils.ResourceProvider> resourceProvider,
      Provider<SessionInfoSource> sessionInfoSourceProvider,
      Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider) {  
    this.module = module;  this.resourceProvider = resourceProvider;  this.sessionInfoSourceProvider = sessionInfoSourceProvider;  this.textSpanFormatterProvider = textSpanFormatterProvider;  
  }

  public static ScheduleFactoryFactory create(ComponentModule module,
      Provider<com.galneno.core.utils.ResourceProvider> resourceProvider,
      Provider<SessionInfoSource> sessionInfoSourceProvider,
      Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider) {  
    return new ScheduleFactoryFactory(module, resourceProvider, sessionInfoSourceProvider, textSpanFormatterProvider);
  }

  /**
   * The ResourceProvider parameter is named resources here. It is the same value that get()
   * obtains from resourceProvider.
   */
  public static ScheduleFactory proxyProvideScheduleFactory(ComponentModule module,
      com.galneno.core.utils.ResourceProvider resources,
      SessionInfoSource sessionInfoSource,
      com.galneno.core.utils.TextSpanFormatter textSpanFormatter) {  
    // The module receives the three dependencies in this fixed order; their positions follow the
    // module method's signature.
    ScheduleFactory scheduleFactory = module.provideScheduleFactory(resources, sessionInfoSource, textSpanFormatter);
    Preconditions2.checkNonNullProvidesReturn(scheduleFactory);
    return scheduleFactory;
  }

  @Override
  public ScheduleFactory get() {  
    // Java's left-to-right evaluation queries the resource, session and formatter providers in
    // that order. A throw from any of them stops the remaining lookups and the module call.
    return proxyProvideScheduleFactory(module, resourceProvider.get(), sessionInfoSourceProvider.get(), textSpanFormatterProvider.get());  
  }
}
