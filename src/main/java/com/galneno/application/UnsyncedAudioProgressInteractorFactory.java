/*
 * Supplies an UnsyncedAudioProgressInteractor that DomainModule builds from three repositories: a
 * UserRepository2, a CourseRepository2 and a UserRepository. All three are held as providers and
 * resolved only when get() runs. The static proxy method forwards them to the module and returns
 * its result after Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.UserRepository;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnsyncedAudioProgressInteractorFactory implements Factory<com.galneno.domain.interactor.UnsyncedAudioProgressInteractor> {
  private final DomainModule module;

  /**
   * UserRepository2 and UserRepository are separate imported types with separate providers. Both
   * are needed, and neither stands in for the other.
   */
  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<CourseRepository2> courseRepository2Provider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor only assigns its arguments, so building the factory performs none of the three
   * repository lookups.
   */
  public UnsyncedAudioProgressInteractorFactory(DomainModule module, Provider<UserRepository2> userRepository2Provider,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<UserRepository> userRepositoryProvider) {  
    this.module = module;  this.userRepository2Provider = userRepository2Provider;  this.courseRepository2Provider = courseRepository2Provider;  this.userRepositoryProvider = userRepositoryProvider;  
  }

  public static UnsyncedAudioProgressInteractorFactory create(DomainModule module,
      Provider<UserRepository2> userRepository2Provider,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<UserRepository> userRepositoryProvider) {  
    return new UnsyncedAudioProgressInteractorFactory(module, userRepository2Provider, courseRepository2Provider, userRepositoryProvider);
  }

  /**
   * Takes already resolved repositories in the same order as the providers: UserRepository2, then
   * CourseRepository2, then UserRepository. A caller holding them can use this method directly.
   */
  public static com.galneno.domain.interactor.UnsyncedAudioProgressInteractor proxyProvideUnsyncedAudioProgressInteractor(
      DomainModule module, UserRepository2 userRepository2,
      CourseRepository2 courseRepository2, UserRepository userRepository) {  
    // The module receives the repositories in the parameter order above. The two user repository
    // types sit first and last, with the course repository between them.
    com.galneno.domain.interactor.UnsyncedAudioProgressInteractor interactor = module.provideUnsyncedAudioProgressInteractor(userRepository2, courseRepository2, userRepository);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }

  @Override
  public com.galneno.domain.interactor.UnsyncedAudioProgressInteractor get() {  
    // Lookups happen left to right: UserRepository2 first, then CourseRepository2, then
    // UserRepository. A throw from any lookup skips the rest and the module call.
    return proxyProvideUnsyncedAudioProgressInteractor(module, userRepository2Provider.get(), courseRepository2Provider.get(), userRepositoryProvider.get());  
  }
}
