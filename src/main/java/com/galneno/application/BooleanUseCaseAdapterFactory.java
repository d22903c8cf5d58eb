/*
 * Builds a BooleanUseCaseAdapter through DomainModule.provideBooleanUseCaseAdapter, feeding it a
 * CourseRepository5 obtained from the injected provider at the moment get runs. The factory keeps
 * no built adapter, so each get call goes back to the module.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.BooleanUseCaseAdapter;
import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class BooleanUseCaseAdapterFactory
  implements Factory<BooleanUseCaseAdapter>
{
  private final DomainModule module;
  private final Provider<CourseRepository5> courseRepositoryProvider;
  
  public BooleanUseCaseAdapterFactory(DomainModule domainModule, Provider<CourseRepository5> courseRepositoryProvider)
  {
    module = domainModule;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }
  
  public static BooleanUseCaseAdapterFactory create(DomainModule domainModule, Provider<CourseRepository5> courseRepositoryProvider)
  {
    return new BooleanUseCaseAdapterFactory(domainModule, courseRepositoryProvider);
  }
  
  /**
   * Static entry that skips the provider lookup; the adapter is checked with
   * Preconditions2.checkNonNullProvidesReturn and returned unchanged.
   */
  public static BooleanUseCaseAdapter proxyBooleanUseCaseAdapter(DomainModule domainModule, CourseRepository5 courseRepository)
  {
    BooleanUseCaseAdapter adapter = domainModule.provideBooleanUseCaseAdapter(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(adapter);
    return adapter;
  }
  
  @Override
  public BooleanUseCaseAdapter get()
  {
    return proxyBooleanUseCaseAdapter(module, courseRepositoryProvider.get());
  }
}
