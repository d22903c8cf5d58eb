/*
 * Builds a SignInErrorMessages by giving a ResourceProvider to
 * ComponentModule.provideSignInErrorMessages. get() reads the ResourceProvider from its Provider
 * and delegates to the static provideInstance. That method makes the module call and passes the
 * result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.welcome.SignInErrorMessages;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class WelcomePresenterFactory implements Factory<SignInErrorMessages> {
  private final ComponentModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public WelcomePresenterFactory(
      ComponentModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static WelcomePresenterFactory create(
      ComponentModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new WelcomePresenterFactory(module, resourceProviderProvider);
  }

  public static SignInErrorMessages provideInstance(
      ComponentModule module, ResourceProvider resourceProvider) {
    SignInErrorMessages signInErrorMessages = module.provideSignInErrorMessages(resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(signInErrorMessages);
    return signInErrorMessages;
  }

  @Override
  public SignInErrorMessages get() {
    // No SignInErrorMessages is kept here; each get() re-reads the provider and calls the module
    // again.
    return provideInstance(module, resourceProviderProvider.get());
  }
}
