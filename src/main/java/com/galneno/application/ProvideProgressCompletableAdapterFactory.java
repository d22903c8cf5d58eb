/*
 * Builds a ProgressCompletableAdapter from a CourseRepository5 through
 * AppModule.provideProgressCompletableAdapter; get resolves the repository provider and calls the
 * static proxy, which checks and returns the module's result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressCompletableAdapter;

public final class ProvideProgressCompletableAdapterFactory implements Factory<ProgressCompletableAdapter> {
  private final AppModule module;

  private final Provider<CourseRepository5> courseRepositoryProvider;

  public ProvideProgressCompletableAdapterFactory(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  /**
   * The repository provider is queried on each call, so adapter sharing is decided by the module
   * and provider.
   */
  @Override
  public ProgressCompletableAdapter get() {
    return proxyProgressCompletableAdapter(module, courseRepositoryProvider.get());
  }

  public static ProvideProgressCompletableAdapterFactory create(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    return new ProvideProgressCompletableAdapterFactory(module, courseRepositoryProvider);
  }

  public static ProgressCompletableAdapter proxyProgressCompletableAdapter(AppModule instance,
      CourseRepository5 courseRepository) {
    ProgressCompletableAdapter adapter = instance.provideProgressCompletableAdapter(courseRepository);
    // Preconditions2 check on the adapter before returning that same reference.
    Preconditions2.checkNonNullProvidesReturn(adapter);
    return adapter;
  }
}
