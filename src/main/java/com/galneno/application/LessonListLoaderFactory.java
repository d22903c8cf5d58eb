/*
 * Builds a LessonListLoader from four dependencies, a CourseRepository3, a StringFetchInteractor,
 * a VoiceSettingsLoader and a UserTypeInteractor, by calling AppModule.provideLessonListLoader.
 * The constructor and create() only store the module and the four providers. Each get() resolves
 * all four providers and delegates to the static provideLessonListLoader, which applies the
 * Preconditions2 check to the module's result before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LessonListLoader;
import com.galneno.domain.interactor.StringFetchInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.VoiceSettingsLoader;

public final class LessonListLoaderFactory implements Factory<LessonListLoader> {
  /**
   * The one non-provider field; the same AppModule instance backs every loader this factory
   * produces.
   */
  private final AppModule module;

  private final Provider<CourseRepository3> courseRepositoryProvider;

  private final Provider<StringFetchInteractor> stringFetchInteractorProvider;

  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;

  /**
   * UserTypeInteractor is the last provider and is resolved after the other three on each get().
   */
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  public LessonListLoaderFactory(
      AppModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.stringFetchInteractorProvider = stringFetchInteractorProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }

  @Override
  public LessonListLoader get() {
    // Every call queries all four providers once, in the order course repository, string fetch
    // interactor, voice settings loader, user type interactor.
    return provideLessonListLoader(
        module,
        courseRepositoryProvider.get(),
        stringFetchInteractorProvider.get(),
        voiceSettingsLoaderProvider.get(),
        userTypeInteractorProvider.get());
  }

  public static LessonListLoaderFactory create(
      AppModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    // Passes its arguments to the constructor in the order received, so callers must follow the
    // constructor's order.
    return new LessonListLoaderFactory(
        module,
        courseRepositoryProvider,
        stringFetchInteractorProvider,
        voiceSettingsLoaderProvider,
        userTypeInteractorProvider);
  }

  public static LessonListLoader provideLessonListLoader(
      AppModule instance,
      CourseRepository3 courseRepository,
      StringFetchInteractor stringFetchInteractor,
      VoiceSettingsLoader voiceSettingsLoader,
      UserTypeInteractor userTypeInteractor) {
    // The four values reach the module in the same order they were resolved; the loader returned
    // is the module's own result.
    LessonListLoader loader = instance.provideLessonListLoader(
        courseRepository, stringFetchInteractor, voiceSettingsLoader, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }
}
