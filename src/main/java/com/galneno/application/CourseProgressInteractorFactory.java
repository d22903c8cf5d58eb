/*
 * Wires a CourseProgressInteractor out of nine collaborators, ranging from user, language and
 * voice settings sources to lesson loading, lesson location, word indexes, user tokens and initial
 * progress. Every collaborator arrives as a Provider and is resolved only when get runs. After
 * that, DomainModule.provideCourseProgressInteractor receives all nine in a fixed order. The
 * static proxy method is the single place where the module is called, so get and any direct caller
 * share the same construction and the same Preconditions2 check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.CourseProgressInteractor;
import com.galneno.domain.interactor.InitialProgressInteractor;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserTokenInteractor;

import javax.inject.Provider;

import rosetta.CourseLessonLocator;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.VoiceSettingsLoader;
import rosetta.WordIndexStore;

public final class CourseProgressInteractorFactory
  implements Factory<CourseProgressInteractor>
{
  private final Provider<CourseLessonLoader> courseLessonLoaderProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
  private final Provider<SubscriptionLoader> subscriptionLoaderProvider;
  private final Provider<CourseLessonLocator> courseLessonLocatorProvider;
  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
  private final Provider<WordIndexStore> wordIndexStoreProvider;
  private final DomainModule module;
  private final Provider<InitialProgressInteractor> initialProgressInteractorProvider;
  private final Provider<UserTokenInteractor> userTokenInteractorProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  
  /**
   * The ten parameters run: module, user repository, subscription loader, voice settings loader,
   * language repository, course lesson loader, user token interactor, course lesson locator, word
   * index store, initial progress interactor. The fields are declared in a different order, so any
   * new dependency must be added to the constructor, create, the proxy method and get in this same
   * parameter order.
   */
  public CourseProgressInteractorFactory(DomainModule domainModule, Provider<UserRepository2> userRepositoryProvider, Provider<SubscriptionLoader> subscriptionLoaderProvider, Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<CourseLessonLoader> courseLessonLoaderProvider, Provider<UserTokenInteractor> userTokenInteractorProvider, Provider<CourseLessonLocator> courseLessonLocatorProvider, Provider<WordIndexStore> wordIndexStoreProvider, Provider<InitialProgressInteractor> initialProgressInteractorProvider)
  {
    module = domainModule;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionLoaderProvider = subscriptionLoaderProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.userTokenInteractorProvider = userTokenInteractorProvider;
    this.courseLessonLocatorProvider = courseLessonLocatorProvider;
    this.wordIndexStoreProvider = wordIndexStoreProvider;
    this.initialProgressInteractorProvider = initialProgressInteractorProvider;
  }
  
  public static CourseProgressInteractorFactory create(DomainModule domainModule, Provider<UserRepository2> userRepositoryProvider, Provider<SubscriptionLoader> subscriptionLoaderProvider, Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<CourseLessonLoader> courseLessonLoaderProvider, Provider<UserTokenInteractor> userTokenInteractorProvider, Provider<CourseLessonLocator> courseLessonLocatorProvider, Provider<WordIndexStore> wordIndexStoreProvider, Provider<InitialProgressInteractor> initialProgressInteractorProvider)
  {
    return new CourseProgressInteractorFactory(domainModule, userRepositoryProvider, subscriptionLoaderProvider, voiceSettingsLoaderProvider, languageRepositoryProvider, courseLessonLoaderProvider, userTokenInteractorProvider, courseLessonLocatorProvider, wordIndexStoreProvider, initialProgressInteractorProvider);
  }
  
  /**
   * Arguments are handed on to provideCourseProgressInteractor in exactly the order received,
   * which matches the constructor's order.
   */
  public static CourseProgressInteractor proxyCourseProgressInteractor(DomainModule domainModule, UserRepository2 userRepository, SubscriptionLoader subscriptionLoader, VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepository, CourseLessonLoader courseLessonLoader, UserTokenInteractor userTokenInteractor, CourseLessonLocator courseLessonLocator, WordIndexStore wordIndexStore, InitialProgressInteractor initialProgressInteractor)
  {
    CourseProgressInteractor interactor = domainModule.provideCourseProgressInteractor(userRepository, subscriptionLoader, voiceSettingsLoader, languageRepository, courseLessonLoader, userTokenInteractor, courseLessonLocator, wordIndexStore, initialProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public CourseProgressInteractor get()
  {
    // All nine providers are queried in argument order before the module is reached. A failure in
    // any one stops the rest, and no interactor is built.
    return proxyCourseProgressInteractor(module, userRepositoryProvider.get(), subscriptionLoaderProvider.get(), voiceSettingsLoaderProvider.get(), languageRepositoryProvider.get(), courseLessonLoaderProvider.get(), userTokenInteractorProvider.get(), courseLessonLocatorProvider.get(), wordIndexStoreProvider.get(), initialProgressInteractorProvider.get());
  }
}
