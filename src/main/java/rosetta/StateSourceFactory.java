/*
 * Injection factory that builds a StateSource by passing an AudioManager to
 * AppModule2.provideAudioPlayer and running the result through
 * Preconditions2.checkNonNullProvidesReturn. The static provideAudioService does the work, while
 * get() only supplies the module and an AudioManager resolved at that moment.
 */
package rosetta;

import android.media.AudioManager;

import javax.inject.Provider;

public final class StateSourceFactory implements Factory<StateSource> {
  private final AppModule2 module;

  private final Provider<AudioManager> audioManagerProvider;

  public StateSourceFactory(AppModule2 module, Provider<AudioManager> audioManagerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
  }

  public static StateSourceFactory create(AppModule2 module, Provider<AudioManager> audioManagerProvider) {
    return new StateSourceFactory(module, audioManagerProvider);
  }

  public static StateSource provideAudioService(AppModule2 instance, AudioManager delegate) {
    StateSource audioService = instance.provideAudioPlayer(delegate);
    Preconditions2.checkNonNullProvidesReturn(audioService);
    return audioService;
  }

  @Override
  public StateSource get() {
    // The AudioManager provider is queried on every get(), never at construction.
    return provideAudioService(this.module, this.audioManagerProvider.get());
  }
}
