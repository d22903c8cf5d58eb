/*
 * Supplies a StoryProgressResetInteractor by calling
 * DomainModule.provideStoryProgressResetInteractor with a ProgressRepository4 and a
 * UserRepository2. get() resolves the progress repository first, then the user repository, and
 * hands both to the static proxy, which performs the module call and checks the result. Only the
 * module and the two providers are stored.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StoryProgressResetInteractor;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoryProgressResetInteractorFactory implements Factory<StoryProgressResetInteractor> {
  /**
   * Fixed at construction and reused on every get().
   */
  private final DomainModule module;

  private final Provider<ProgressRepository4> progressRepositoryProvider;

  /**
   * Resolved second in get(); if the progress repository provider throws, this one is never asked.
   */
  private final Provider<UserRepository2> userRepositoryProvider;

  public StoryProgressResetInteractorFactory(
      DomainModule module,
      Provider<ProgressRepository4> progressRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StoryProgressResetInteractor get() {
    return proxyProvideStoryProgressResetInteractor(
        module, progressRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static StoryProgressResetInteractorFactory create(
      DomainModule module,
      Provider<ProgressRepository4> progressRepositoryProvider,
      Provider<UserRepository2> userRepositoryProvider) {
    return new StoryProgressResetInteractorFactory(
        module, progressRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Proxies {@link DomainModule#provideStoryProgressResetInteractor(ProgressRepository4,
   * UserRepository2)}.
   */
  public static StoryProgressResetInteractor proxyProvideStoryProgressResetInteractor(
      DomainModule instance, ProgressRepository4 progressRepository, UserRepository2 userRepository) {
    // The arguments go to the module in progress-then-user order, matching the order in which
    // get() fetched them.
    StoryProgressResetInteractor interactor =
        instance.provideStoryProgressResetInteractor(progressRepository, userRepository);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
