/*
 * Supplies a SoundListProvider by asking ComponentModule.provideSoundListProvider for it on every
 * get() call. The result passes through Preconditions2.checkNonNullProvidesReturn and is then
 * returned unchanged. The static create and proxy methods let a caller build the factory, or the
 * value itself, without going through the constructor or get().
 */
package com.galneno.application;

import com.galneno.ui.audioonly.audiopathplayer.SoundListProvider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class AudioPathPlayerFactory implements Factory<SoundListProvider> {
  /**
   * The only state the factory holds, fixed at construction and reused for every get() call.
   */
  private final ComponentModule module;

  public AudioPathPlayerFactory(ComponentModule module) {  
    this.module = module;  
  }

  public static AudioPathPlayerFactory create(ComponentModule module) {  
    return new AudioPathPlayerFactory(module);
  }

  public static SoundListProvider proxyProvideSoundListProvider(ComponentModule module) {  
    SoundListProvider soundListProvider = module.provideSoundListProvider();
    Preconditions2.checkNonNullProvidesReturn(soundListProvider);
    return soundListProvider;
  }

  @Override
  public SoundListProvider get() {  
    return proxyProvideSoundListProvider(module);  
  }
}
