/*
 * Constructs an UpdateProgressUseCase from a CourseRepository4, a UserRepository2, a Clock and a
 * PathDescriptorByIdUseCase. Each provider is resolved when get runs, and the results are passed
 * to DomainModule.provideUpdateProgressUseCase. The Clock is injected rather than created here, so
 * the time source the use case sees is whatever the Clock binding supplies.
 */
package com.galneno.application;

import com.galneno.core.utils.Clock;
import com.galneno.domain.interactor.UpdateProgressUseCase;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.Factory;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

public final class UpdateProgressUseCaseFactory
  implements Factory<UpdateProgressUseCase>
{
  /**
   * Holds the PathDescriptorByIdUseCase provider under the name pathLoaderProvider. It is the last
   * constructor parameter and the last module argument.
   */
  private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;
  private final Provider<CourseRepository4> courseRepositoryProvider;
  private final DomainModule module;
  private final Provider<Clock> clockProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  
  public UpdateProgressUseCaseFactory(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<Clock> clockProvider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider)
  {
    module = domainModule;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clockProvider = clockProvider;
    this.pathLoaderProvider = pathLoaderProvider;
  }
  
  public static UpdateProgressUseCaseFactory create(DomainModule domainModule, Provider<CourseRepository4> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<Clock> clockProvider, Provider<PathDescriptorByIdUseCase> pathLoaderProvider)
  {
    return new UpdateProgressUseCaseFactory(domainModule, courseRepositoryProvider, userRepositoryProvider, clockProvider, pathLoaderProvider);
  }
  
  /**
   * Static construction shared with get. The result is checked by
   * Preconditions2.checkNonNullProvidesReturn and returned as the same reference.
   */
  public static UpdateProgressUseCase proxyUpdateProgressUseCase(DomainModule domainModule, CourseRepository4 courseRepository, UserRepository2 userRepository, Clock clock, PathDescriptorByIdUseCase pathLoader)
  {
    UpdateProgressUseCase useCase = domainModule.provideUpdateProgressUseCase(courseRepository, userRepository, clock, pathLoader);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
  
  @Override
  public UpdateProgressUseCase get()
  {
    // Course repository, user repository, clock and path descriptor use case are resolved in that
    // order.
    return proxyUpdateProgressUseCase(module, courseRepositoryProvider.get(), userRepositoryProvider.get(), clockProvider.get(), pathLoaderProvider.get());
  }
}
