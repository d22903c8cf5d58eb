/*
 * Supplies TypefaceProvider objects obtained from AppModule.provideDownloadHelper, given an
 * Android Context that get() resolves from its provider on each call.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TypefaceProvider;

public final class TypefaceProviderFactory implements Factory<TypefaceProvider> {
  private final AppModule contextModule;

  private final Provider<Context> contextProvider;

  public TypefaceProviderFactory(AppModule contextModule, Provider<Context> contextProvider) {
    this.contextModule = contextModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypefaceProvider get() {
    // Nothing is cached; every call looks up the Context and asks the module again.
    return provide(contextModule, contextProvider.get());
  }

  public static TypefaceProviderFactory create(AppModule contextModule, Provider<Context> contextProvider) {
    return new TypefaceProviderFactory(contextModule, contextProvider);
  }

  public static TypefaceProvider provide(AppModule contextModule, Context context) {
    // A null module throws NullPointerException here; the result passes Preconditions2 before it
    // is returned.
    TypefaceProvider typefaceProvider = contextModule.provideDownloadHelper(context);
    Preconditions2.checkNonNullProvidesReturn(typefaceProvider);
    return typefaceProvider;
  }
}
