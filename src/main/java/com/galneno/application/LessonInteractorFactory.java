/*
 * Creates a LessonInteractor by handing a DomainDataSource to
 * DomainModule.provideLessonInteractor. get() fetches the data source from its provider each time
 * and goes through proxyProvide. proxyProvide returns the module's result by the same reference
 * after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.domain.DomainDataSource;
import com.galneno.domain.interactor.LessonInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonInteractorFactory implements Factory<LessonInteractor> {

  private final DomainModule module;
  private final Provider<DomainDataSource> dataSourceProvider;

  public LessonInteractorFactory(DomainModule module, Provider<DomainDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static LessonInteractorFactory create(DomainModule module, Provider<DomainDataSource> dataSourceProvider) {
    return new LessonInteractorFactory(module, dataSourceProvider);
  }

  /**
   * Callable directly when a DomainDataSource is already at hand, bypassing the provider.
   */
  public static LessonInteractor proxyProvide(DomainModule module, DomainDataSource source) {
    LessonInteractor lessonInteractor = module.provideLessonInteractor(source);
    Preconditions2.checkNonNullProvidesReturn(lessonInteractor);
    return lessonInteractor;
  }

  @Override public LessonInteractor get() {
    return proxyProvide(module, dataSourceProvider.get());
  }
}
