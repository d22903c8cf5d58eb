package com.galneno.application;

import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.VoiceSettingsLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a LoadCourseUseCase from AppModule. It combines a course repository, a voice settings
 * loader, a language repository and a user type interactor.
 */
public final class AppModuleLoadCourseUseCaseFactory implements Factory<LoadCourseUseCase> {
  private final AppModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  public AppModuleLoadCourseUseCaseFactory(
      AppModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }

  public static AppModuleLoadCourseUseCaseFactory create(
      AppModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    return new AppModuleLoadCourseUseCaseFactory(module, courseRepositoryProvider, voiceSettingsLoaderProvider, languageRepositoryProvider, userTypeInteractorProvider);
  }

  /**
   * Static path for callers holding all four dependencies. Parameters follow the order
   * buildLoadCourseUseCase takes them, so reordering one side means reordering the other.
   */
  public static LoadCourseUseCase provideLoadCourseUseCase(
      AppModule module,
      CourseRepository3 courseRepository,
      VoiceSettingsLoader voiceSettingsLoader,
      LanguageRepositoryWrapper languageRepository,
      UserTypeInteractor userTypeInteractor) {
    LoadCourseUseCase provided =
        module.buildLoadCourseUseCase(courseRepository, voiceSettingsLoader, languageRepository, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public LoadCourseUseCase get() {
    // All four providers are queried on each call, left to right: course repository, voice
    // settings, language repository, user type.
    return provideLoadCourseUseCase(module, courseRepositoryProvider.get(), voiceSettingsLoaderProvider.get(), languageRepositoryProvider.get(), userTypeInteractorProvider.get());
  }
}
