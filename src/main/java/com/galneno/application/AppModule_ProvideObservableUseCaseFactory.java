/*
 * Constructs an ObservableUseCase through AppModule.provideObservableUseCase, feeding it values
 * pulled from three stored providers. Construction, whether direct or through create, only records
 * the module and the providers. get() then resolves the providers in field order and hands the
 * results to the static provideInstance. That method makes the single module call and returns what
 * checkNonNullProvidesReturn gives back.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseDataInteractor;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import com.galneno.domain.interactor.ObservableUseCase;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

/**
 * Supplies ObservableUseCase from three dependencies: a LanguageRepositoryWrapper, a
 * CourseDataInteractor and a CourseRepository5.
 */
public final class AppModule_ProvideObservableUseCaseFactory implements Factory<ObservableUseCase> {
  private final AppModule module;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
  private final Provider<CourseDataInteractor> courseDataInteractorProvider;
  /**
   * Named unitRepositoryProvider yet typed Provider<CourseRepository5>. Its value reaches the
   * module as the unitRepository parameter.
   */
  private final Provider<CourseRepository5> unitRepositoryProvider;

  public AppModule_ProvideObservableUseCaseFactory(AppModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<CourseDataInteractor> courseDataInteractorProvider, Provider<CourseRepository5> unitRepositoryProvider) {
    this.module = module;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.courseDataInteractorProvider = courseDataInteractorProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  public static AppModule_ProvideObservableUseCaseFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseDataInteractor> courseDataInteractorProvider,
      Provider<CourseRepository5> unitRepositoryProvider) {
    return new AppModule_ProvideObservableUseCaseFactory(module, languageRepositoryWrapperProvider, courseDataInteractorProvider, unitRepositoryProvider);
  }

  public static ObservableUseCase provideInstance(AppModule instance,
      LanguageRepositoryWrapper wrapper, CourseDataInteractor courseDataInteractor,
      CourseRepository5 unitRepository) {
    // The argument order follows the module signature: wrapper, then interactor, then repository.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideObservableUseCase(wrapper, courseDataInteractor, unitRepository));
  }

  /**
   * The three provider calls run left to right. If the course data interactor provider throws, the
   * repository provider is never asked and the module is never called.
   */
  @Override
  public ObservableUseCase get() {
    return provideInstance(module, languageRepositoryWrapperProvider.get(), courseDataInteractorProvider.get(), unitRepositoryProvider.get());
  }
}
