package com.galneno.application;

import com.galneno.jukebox.MediaPlayerController;

import javax.inject.Provider;

import rosetta.JukeboxStopper;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a JukeboxStopper from DomainModule.provideJukeboxStopper, built from the MediaPlayerController the
 * provider returns at each get().
 */
public final class JukeboxStopperFactory implements Factory<JukeboxStopper>
{
  private final DomainModule module;
  private final Provider<MediaPlayerController> jukeboxProvider;

  public JukeboxStopperFactory(DomainModule module, Provider<MediaPlayerController> jukeboxProvider) {
    this.module = module;
    this.jukeboxProvider = jukeboxProvider;
  }

  public static JukeboxStopperFactory create(DomainModule module,
      Provider<MediaPlayerController> jukeboxProvider) {
    return new JukeboxStopperFactory(module, jukeboxProvider);
  }

  /**
   * Static path with a MediaPlayerController at hand. The result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static JukeboxStopper proxyProvideInstance(DomainModule instance,
      MediaPlayerController jukebox) {
    JukeboxStopper jukeboxStopper = instance.provideJukeboxStopper(jukebox);
    Preconditions2.checkNonNullProvidesReturn(jukeboxStopper);
    return jukeboxStopper;
  }

  @Override
  public JukeboxStopper get() {
    return proxyProvideInstance(
        module, jukeboxProvider.get());
  }
}
