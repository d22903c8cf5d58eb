/*
 * Builds two concrete repositories behind interface types: an ItemStore made from an AudioPlayer2,
 * and a LegalLinks made from a session manager and a locale provider. The nested Subcomponent
 * interface exposes a getter for each of them.
 */
package com.galneno.application;

import rosetta.AudioPlayer2;
import rosetta.ItemStore;
import rosetta.LegalLinks;
import rosetta.LegalLinksRepository;
import rosetta.LocaleProvider;
import rosetta.ProductRepository;
import rosetta.LearningSessionManager;

public final class BindingModule
{
  public interface Subcomponent
  {
    ItemStore getItemStore();

    LegalLinks getLegalLinks();
  }

  /**
   * Each call constructs a fresh ProductRepository, and nothing is cached here.
   */
  ItemStore provideItemStore(AudioPlayer2 audioPlayer) {
    return new ProductRepository(audioPlayer);
  }

  LegalLinks provideLegalLinks(LearningSessionManager sessionManager, LocaleProvider localeProvider) {
    return new LegalLinksRepository(sessionManager, localeProvider);
  }
}
