/*
 * Supplies an ItemStore produced by BindingModule.provideItemStore from an AudioPlayer2 taken from
 * audioPlayerProvider on each get(). Each call yields whatever the module returns, with no caching
 * between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AudioPlayer2;
import rosetta.Factory;
import rosetta.ItemStore;
import rosetta.Preconditions2;

public final class ServiceProviderFactory implements Factory<ItemStore> {
  private final BindingModule module;

  private final Provider<AudioPlayer2> audioPlayerProvider;

  public ServiceProviderFactory(BindingModule module, Provider<AudioPlayer2> audioPlayerProvider) {
    this.module = module;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override public ItemStore get() {
    return proxyProvideService(module, audioPlayerProvider.get());
  }

  public static ServiceProviderFactory create(
      BindingModule module, Provider<AudioPlayer2> audioPlayerProvider) {
    return new ServiceProviderFactory(module, audioPlayerProvider);
  }

  /**
   * The static method holds the whole creation step, the module call followed by
   * Preconditions2.checkNonNullProvidesReturn, so get() and direct callers obtain the store the
   * same way.
   */
  public static ItemStore proxyProvideService(
      BindingModule instance, AudioPlayer2 audioPlayer) {
    ItemStore itemStore = instance.provideItemStore(audioPlayer);
    Preconditions2.checkNonNullProvidesReturn(itemStore);
    return itemStore;
  }
}
