/*
 * Supplies a SreWarningFactory from ComponentModule with no injected inputs: get() calls
 * provideSreWarnings, which takes the result of the module's provideSreWarningFactory and passes
 * it to Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class SreWarningsFactory implements Factory<SreWarningFactory> {
  private final ComponentModule module;

  public SreWarningsFactory(ComponentModule module) {
    this.module = module;
  }

  public static SreWarningsFactory create(ComponentModule module) {
    return new SreWarningsFactory(module);
  }

  public static SreWarningFactory provideSreWarnings(ComponentModule module) {
    SreWarningFactory provided = module.provideSreWarningFactory();
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public SreWarningFactory get() {
    // The module is consulted on every call; nothing is held here.
    return provideSreWarnings(module);
  }
}
