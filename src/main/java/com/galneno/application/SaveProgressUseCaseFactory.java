/*
 * Resolves four dependencies on each get() and passes them by position to
 * AppModule.provideSaveProgressUseCase. Two of those types are produced elsewhere in this package:
 * PathLoaderFactory supplies PathDescriptorByIdUseCase and ClockFactory supplies Clock. Nothing is
 * cached, so each call yields whatever the module returns at that point.
 */
package com.galneno.application;

import com.galneno.domain.interactor.SaveProgressUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.Factory;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

import com.galneno.core.utils.Clock;

/**
 * Supplies SaveProgressUseCase from AppModule.provideSaveProgressUseCase. It is built from the
 * course and user repositories, a PathDescriptorByIdUseCase and a Clock.
 */
public final class SaveProgressUseCaseFactory implements Factory<SaveProgressUseCase> {
    private final AppModule module;

  private final Provider<CourseRepository4> firstProvider;

  private final Provider<UserRepository2> secondProvider;

  /**
   * This is the type PathLoaderFactory supplies. It is resolved third, after both repositories.
   */
  private final Provider<PathDescriptorByIdUseCase> thirdProvider;

  /**
   * Clock is also a dependency of SchedulerFactory, so the two can be wired to one Clock provider.
   */
  private final Provider<Clock> fourthProvider;

  public SaveProgressUseCaseFactory(AppModule module,
      Provider<CourseRepository4> firstProvider, Provider<UserRepository2> secondProvider,
      Provider<PathDescriptorByIdUseCase> thirdProvider, Provider<Clock> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static SaveProgressUseCaseFactory create(AppModule module,
      Provider<CourseRepository4> firstProvider, Provider<UserRepository2> secondProvider,
      Provider<PathDescriptorByIdUseCase> thirdProvider, Provider<Clock> fourthProvider) {
    return new SaveProgressUseCaseFactory(module, firstProvider, secondProvider, thirdProvider,
        fourthProvider);
  }

  public static SaveProgressUseCase provideInstance(AppModule module,
      CourseRepository4 firstProvider, UserRepository2 secondProvider,
      PathDescriptorByIdUseCase thirdProvider, Clock fourthProvider) {
    SaveProgressUseCase instance = module.provideSaveProgressUseCase(firstProvider, secondProvider, thirdProvider, fourthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public SaveProgressUseCase get() {
    // Arguments are evaluated left to right, so the providers run first to fourth. If one throws,
    // the later ones are skipped and the module method is not called.
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
