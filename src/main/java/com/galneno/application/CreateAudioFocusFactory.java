/*
 * Builds a FocusController on demand by pulling an AudioManager and a NullSafeOps from their
 * providers and handing them to AppServiceModule.createAudioFocus. The instance get path and the
 * static proxyAudioFocus path share one construction step, so any change to how the controller is
 * made belongs in proxyAudioFocus.
 */
package com.galneno.application;

import android.media.AudioManager;

import javax.inject.Provider;

import com.galneno.core.utils.NullSafeOps;
import rosetta.Factory;
import rosetta.FocusController;
import rosetta.Preconditions2;

public final class CreateAudioFocusFactory implements Factory<FocusController> {
  private final AppServiceModule module;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<NullSafeOps> nullSafeOpsProvider;

  public CreateAudioFocusFactory(AppServiceModule module, Provider<AudioManager> audioManagerProvider,
      Provider<NullSafeOps> nullSafeOpsProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.nullSafeOpsProvider = nullSafeOpsProvider;
  }

  /**
   * Asks both providers again on every call and caches nothing here, so whether callers share a
   * controller is decided by the providers and the module.
   */
  @Override
  public FocusController get() {
    return proxyAudioFocus(module, audioManagerProvider.get(), nullSafeOpsProvider.get());
  }

  public static CreateAudioFocusFactory create(AppServiceModule module,
      Provider<AudioManager> audioManagerProvider, Provider<NullSafeOps> nullSafeOpsProvider) {
    return new CreateAudioFocusFactory(module, audioManagerProvider, nullSafeOpsProvider);
  }

  public static FocusController proxyAudioFocus(AppServiceModule instance,
      AudioManager manager, NullSafeOps nullSafeOps) {
    FocusController focusController = instance.createAudioFocus(manager, nullSafeOps);
    // Runs the Preconditions2 check on the module's result, which is then returned unchanged.
    Preconditions2.checkNonNullProvidesReturn(focusController);
    return focusController;
  }
}
