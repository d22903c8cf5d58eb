/*
 * Obtains ParserUtils from AppServiceModule.provideParserUtils, which takes no arguments. This
 * factory therefore holds only the module and no providers, and get() calls the module on every
 * request through proxyProvide.
 */
package com.galneno.application;

import rosetta.ParserUtils;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ParserUtilsFactory implements Factory<ParserUtils> {

  private final AppServiceModule sessionComponent;

  public ParserUtilsFactory(AppServiceModule sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  public static ParserUtilsFactory create(AppServiceModule sessionComponent) {
    return new ParserUtilsFactory(sessionComponent);
  }

  /**
   * Returns the module's value by the same reference after
   * Preconditions2.checkNonNullProvidesReturn.
   */
  public static ParserUtils proxyProvide(AppServiceModule sessionComponent) {
    ParserUtils parserUtils = sessionComponent.provideParserUtils();
    Preconditions2.checkNonNullProvidesReturn(parserUtils);
    return parserUtils;
  }

  @Override public ParserUtils get() {
    return proxyProvide(sessionComponent);
  }
}
