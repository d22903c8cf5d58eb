/*
 * Creates a UserNameLoader through DomainModule.provideUserNameLoader from a UserRepository2 and a
 * CourseModelOperations. get() resolves the user repository first, then the course model
 * operations, and passes both to the static proxy, which performs the module call and checks the
 * result. The module and the two providers are the only state.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserNameLoader;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UserNameLoaderFactory implements Factory<UserNameLoader> {
  private final DomainModule module;

  private final Provider<UserRepository2> userRepositoryProvider;

  /**
   * Resolved second in get(), and asked again on every call rather than once at construction.
   */
  private final Provider<CourseModelOperations> courseModelOperationsProvider;

  public UserNameLoaderFactory(
      DomainModule module,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
  }

  @Override
  public UserNameLoader get() {
    return proxyProvideUserNameLoader(
        module, userRepositoryProvider.get(), courseModelOperationsProvider.get());
  }

  public static UserNameLoaderFactory create(
      DomainModule module,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CourseModelOperations> courseModelOperationsProvider) {
    return new UserNameLoaderFactory(module, userRepositoryProvider, courseModelOperationsProvider);
  }

  /** Proxies {@link DomainModule#provideUserNameLoader(UserRepository2, CourseModelOperations)}. */
  public static UserNameLoader proxyProvideUserNameLoader(
      DomainModule instance, UserRepository2 userRepository, CourseModelOperations courseModelOperations) {
    // Both arguments reach the module in the order they were fetched, and the loader built here is
    // not cached.
    UserNameLoader loader = instance.provideUserNameLoader(userRepository, courseModelOperations);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }
}
