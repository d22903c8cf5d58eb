/*
 * Supplies SpeechDialogs by passing the DialogFactory2 from its provider to
 * AppModule.provideViewModelBinding, then returning that same object cast to SpeechDialogs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.DialogFactory2;
import rosetta.SpeechDialogs;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SpeechDialogsFactory implements Factory<SpeechDialogs>
{
  /**
   * The module is an AppModule, and only its provideViewModelBinding method is used.
   */
  private final AppModule module;
  private final Provider<DialogFactory2> dialogFactoryProvider;

  public SpeechDialogsFactory(AppModule module, Provider<DialogFactory2> dialogFactoryProvider) {
    this.module = module;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static SpeechDialogsFactory create(AppModule module,
      Provider<DialogFactory2> dialogFactoryProvider) {
    return new SpeechDialogsFactory(module, dialogFactoryProvider);
  }

  public static SpeechDialogs proxyProvideInstance(AppModule instance, DialogFactory2 dialogFactory) {
    // The module call's result is not used; the given dialog factory itself is returned.
    instance.provideViewModelBinding(dialogFactory);
    Preconditions2.checkNonNullProvidesReturn(dialogFactory);
    // A non-null DialogFactory2 from the provider must also implement SpeechDialogs, or this cast
    // throws ClassCastException at runtime.
    return (SpeechDialogs) dialogFactory;
  }

  @Override
  public SpeechDialogs get() {
    return proxyProvideInstance(
        module, dialogFactoryProvider.get());
  }
}
