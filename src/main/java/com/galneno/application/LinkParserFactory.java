/*
 * Supplies a LinkParser from AppServiceModule.provideLinkParser, which takes no arguments, so this
 * factory needs no providers.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.LinkParser;
import rosetta.Preconditions2;

public final class LinkParserFactory implements Factory<LinkParser> {
  /**
   * Named coreModule but typed AppServiceModule; every get() reuses it.
   */
  private final AppServiceModule coreModule;

  public LinkParserFactory(AppServiceModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public LinkParser get() {
    // Each call invokes the module method again; nothing is cached here.
    return provideLinkParser(coreModule);
  }

  public static LinkParserFactory create(AppServiceModule coreModule) {
    return new LinkParserFactory(coreModule);
  }

  public static LinkParser provideLinkParser(AppServiceModule instance) {
    LinkParser linkParser = instance.provideLinkParser();
    Preconditions2.checkNonNullProvidesReturn(linkParser);
    return linkParser;
  }
}
