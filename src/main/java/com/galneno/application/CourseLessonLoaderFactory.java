package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.StringFetchInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.VoiceSettingsLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies the CourseLessonLoader that AppModule assembles from five collaborators: a course
 * repository, a string fetcher, a voice settings loader, a language repository wrapper and a user
 * type interactor.
 */
public final class CourseLessonLoaderFactory implements Factory<CourseLessonLoader> {
  private final DomainModule module;

  private final Provider<CourseRepository3> courseRepository3Provider;

  private final Provider<StringFetchInteractor> stringFetchInteractorProvider;

  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  public CourseLessonLoaderFactory(
      DomainModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    this.module = module;
    this.courseRepository3Provider = courseRepository3Provider;
    this.stringFetchInteractorProvider = stringFetchInteractorProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }

  /**
   * Adding a dependency means changing the fields, both signatures, get() and the proxy method
   * together, keeping the same order throughout.
   */
  public static CourseLessonLoaderFactory create(
      DomainModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    return new CourseLessonLoaderFactory(
        module,
        courseRepository3Provider,
        stringFetchInteractorProvider,
        voiceSettingsLoaderProvider,
        languageRepositoryWrapperProvider,
        userTypeInteractorProvider);
  }

  /**
   * Proxies {@link DomainModule#provideCourseLessonLoader(CourseRepository3, StringFetchInteractor,
   * VoiceSettingsLoader, LanguageRepositoryWrapper, UserTypeInteractor)}.
   */
  public static CourseLessonLoader proxyProvideCourseLessonLoader(
      DomainModule instance,
      CourseRepository3 courseRepository3,
      StringFetchInteractor stringFetchInteractor,
      VoiceSettingsLoader voiceSettingsLoader,
      LanguageRepositoryWrapper languageRepositoryWrapper,
      UserTypeInteractor userTypeInteractor) {
    // Argument order must match provideCourseLessonLoader exactly. Each parameter has its own
    // type, so a reordering is caught by the compiler.
    CourseLessonLoader loader =
        instance.provideCourseLessonLoader(
            courseRepository3,
            stringFetchInteractor,
            voiceSettingsLoader,
            languageRepositoryWrapper,
            userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }

  @Override
  public CourseLessonLoader get() {
    // The five providers run in declaration order on every get(). If any one throws, those after
    // it are skipped and no loader is built.
    return proxyProvideCourseLessonLoader(
        module,
        courseRepository3Provider.get(),
        stringFetchInteractorProvider.get(),
        voiceSettingsLoaderProvider.get(),
        languageRepositoryWrapperProvider.get(),
        userTypeInteractorProvider.get());
  }
}
