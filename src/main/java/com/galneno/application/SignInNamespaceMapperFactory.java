/*
 * get() resolves a GetSignInNameSpaceExperimentVariationUseCase from its provider and delegates to
 * the static provideSignInNamespaceMapper, so the injected path and the direct path end in the
 * same DirectInstanceFactories.buildSignInNamespaceMapper call and Preconditions2 check. The
 * factory keeps only the module and that provider, and nothing is built at construction.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.GetSignInNameSpaceExperimentVariationUseCase;
import rosetta.SignInNamespaceMapper;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a SignInNamespaceMapper that DirectInstanceFactories builds from a
 * GetSignInNameSpaceExperimentVariationUseCase.
 */
public final class SignInNamespaceMapperFactory implements Factory<SignInNamespaceMapper> {
  private final DirectInstanceFactories module;
  private final Provider<GetSignInNameSpaceExperimentVariationUseCase> namespaceConfigProvider;

  /**
   * References are stored unchecked; a null provider surfaces as a NullPointerException only in
   * get().
   */
  public SignInNamespaceMapperFactory(DirectInstanceFactories module, Provider<GetSignInNameSpaceExperimentVariationUseCase> namespaceConfigProvider) {
    this.module = module;
    this.namespaceConfigProvider = namespaceConfigProvider;
  }

  public static SignInNamespaceMapperFactory create(
      DirectInstanceFactories module,
      Provider<GetSignInNameSpaceExperimentVariationUseCase> namespaceConfigProvider) {
    return new SignInNamespaceMapperFactory(module, namespaceConfigProvider);
  }

  /**
   * For callers that already hold the config. The module's reference passes through Preconditions2.checkNonNullProvidesReturn and is
   * returned as is.
   */
  public static SignInNamespaceMapper provideSignInNamespaceMapper(
      DirectInstanceFactories module,
      GetSignInNameSpaceExperimentVariationUseCase namespaceConfig) {
    SignInNamespaceMapper provided = module.buildSignInNamespaceMapper(namespaceConfig);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public SignInNamespaceMapper get() {
    // Each call fetches the use case and builds anew; no mapper is cached here.
    return provideSignInNamespaceMapper(module, namespaceConfigProvider.get());
  }
}
