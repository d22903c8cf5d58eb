/*
 * Builds a UserProfileLoader by passing a CourseRepository4 from its provider to
 * AppModule.provideUserProfileLoader. get() resolves the repository on each call and delegates to
 * the static provideUserProfileLoader.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserProfileLoader;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class UserProfileLoaderFactory implements Factory<UserProfileLoader> {
  /**
   * Stored once and reused by every get().
   */
  private final AppModule module;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  public UserProfileLoaderFactory(AppModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public UserProfileLoader get() {
    // The course repository comes from the provider on each call, not at construction.
    return provideUserProfileLoader(module, courseRepositoryProvider.get());
  }

  public static UserProfileLoaderFactory create(
      AppModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    return new UserProfileLoaderFactory(module, courseRepositoryProvider);
  }

  public static UserProfileLoader provideUserProfileLoader(
      AppModule instance, CourseRepository4 courseRepository) {
    // The loader is the module's result; the course repository is its only input here.
    UserProfileLoader loader = instance.provideUserProfileLoader(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }
}
