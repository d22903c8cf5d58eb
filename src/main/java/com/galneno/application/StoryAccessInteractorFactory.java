/*
 * Creates a StoryAccessInteractor through DomainModule.provideStoryAccessInteractor from a
 * ProgressRepository4. get() fetches the repository from its provider on each call, and the static
 * proxy performs the module call and checks the interactor it returns.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StoryAccessInteractor;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoryAccessInteractorFactory implements Factory<StoryAccessInteractor> {
  private final DomainModule module;

  /**
   * The same ProgressRepository4 type feeds StoryProgressResetInteractorFactory, and each factory
   * resolves it independently.
   */
  private final Provider<ProgressRepository4> progressRepositoryProvider;

  public StoryAccessInteractorFactory(
      DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public StoryAccessInteractor get() {
    return proxyProvideStoryAccessInteractor(module, progressRepositoryProvider.get());
  }

  public static StoryAccessInteractorFactory create(
      DomainModule module, Provider<ProgressRepository4> progressRepositoryProvider) {
    // Same as calling the constructor.
    return new StoryAccessInteractorFactory(module, progressRepositoryProvider);
  }

  /** Proxies {@link DomainModule#provideStoryAccessInteractor(ProgressRepository4)}. */
  public static StoryAccessInteractor proxyProvideStoryAccessInteractor(
      DomainModule instance, ProgressRepository4 progressRepository) {
    // Each get() reaches this line, so the module is consulted for every request.
    StoryAccessInteractor interactor = instance.provideStoryAccessInteractor(progressRepository);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
