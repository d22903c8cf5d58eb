/*
 * Wraps AppModule.provideLessonTranslationsRepository so that a LessonTranslationsRepository is
 * built from a LessonTranslationsRepository2 obtained from its provider. get() resolves that input
 * on every call and delegates to the static provideLessonTranslationsRepository.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LessonTranslationsRepository;
import rosetta.LessonTranslationsRepository2;
import rosetta.Preconditions2;

public final class LessonTranslationsRepositoryFactory implements Factory<LessonTranslationsRepository> {
  private final AppModule module;

  /**
   * Supplies the LessonTranslationsRepository2 input, a type distinct from the
   * LessonTranslationsRepository this factory returns.
   */
  private final Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider;

  public LessonTranslationsRepositoryFactory(
      AppModule module, Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider) {
    this.module = module;
    this.lessonTranslationsRepositoryProvider = lessonTranslationsRepositoryProvider;
  }

  @Override
  public LessonTranslationsRepository get() {
    // The input repository is fetched on each call; the factory stores nothing from earlier calls.
    return provideLessonTranslationsRepository(module, lessonTranslationsRepositoryProvider.get());
  }

  public static LessonTranslationsRepositoryFactory create(
      AppModule module, Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider) {
    return new LessonTranslationsRepositoryFactory(module, lessonTranslationsRepositoryProvider);
  }

  /**
   * The parameter named requestor is the LessonTranslationsRepository2 taken from the provider; it
   * goes to the module unchanged.
   */
  public static LessonTranslationsRepository provideLessonTranslationsRepository(
      AppModule instance, LessonTranslationsRepository2 requestor) {
    LessonTranslationsRepository repository = instance.provideLessonTranslationsRepository(requestor);
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}
