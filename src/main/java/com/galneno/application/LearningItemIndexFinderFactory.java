/*
 * Supplies a LearningItemIndexFinder by calling DomainModule.provideLessonStartInteractor with
 * seven dependencies. The constructor and create store the module and the seven providers. get()
 * resolves each provider once per call, in field order, and passes the values to the static
 * proxyProvideInstance, which calls the module, runs the non-null check and returns the module's
 * object unchanged.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserTokenInteractor;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.LanguageRepositoryWrapper;
import rosetta.VoiceSettingsLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The produced type is fully qualified at each use; the Factory type argument,
 * proxyProvideInstance and get() must all name the same class.
 */
public final class LearningItemIndexFinderFactory
    implements Factory<com.galneno.domain.interactor.LearningItemIndexFinder>
{
  /**
   * Module reused on every get(); apart from it, the factory holds only the providers.
   */
  private final DomainModule module;
  /**
   * First of seven providers; their order here matches every parameter list in this class and the
   * module call.
   */
  private final Provider<CourseModelOperations> courseModelOperationsProvider;
  private final Provider<CollectionHelper> collectionHelperProvider;
  private final Provider<UserTokenInteractor> userTokenInteractorProvider;
  private final Provider<SubscriptionLoader> subscriptionLoaderProvider;
  private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
  private final Provider<CourseLessonLoader> courseLessonLoaderProvider;
  /**
   * Seventh and last dependency in every argument list.
   */
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  /**
   * Stores the arguments as given; a null provider is not detected until get() calls it and fails
   * with NullPointerException.
   */
  public LearningItemIndexFinderFactory(DomainModule module,
      Provider<CourseModelOperations> courseModelOperationsProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<UserTokenInteractor> userTokenInteractorProvider,
      Provider<SubscriptionLoader> subscriptionLoaderProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<CourseLessonLoader> courseLessonLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseModelOperationsProvider = courseModelOperationsProvider;
    this.collectionHelperProvider = collectionHelperProvider;
    this.userTokenInteractorProvider = userTokenInteractorProvider;
    this.subscriptionLoaderProvider = subscriptionLoaderProvider;
    this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor that forwards its arguments by position.
   */
  public static LearningItemIndexFinderFactory create(
      DomainModule module, Provider<CourseModelOperations> courseModelOperationsProvider,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<UserTokenInteractor> userTokenInteractorProvider,
      Provider<SubscriptionLoader> subscriptionLoaderProvider,
      Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
      Provider<CourseLessonLoader> courseLessonLoaderProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new LearningItemIndexFinderFactory(module, courseModelOperationsProvider, collectionHelperProvider,
        userTokenInteractorProvider, subscriptionLoaderProvider, voiceSettingsLoaderProvider,
        courseLessonLoaderProvider, languageRepositoryProvider);
  }

  /**
   * Usable when all seven dependencies are already resolved; it keeps no state between calls.
   */
  public static com.galneno.domain.interactor.LearningItemIndexFinder proxyProvideInstance(
      DomainModule instance, CourseModelOperations courseModelOperations, CollectionHelper collectionHelper,
      UserTokenInteractor userTokenInteractor, SubscriptionLoader subscriptionLoader,
      VoiceSettingsLoader voiceSettingsLoader, CourseLessonLoader courseLessonLoader,
      LanguageRepositoryWrapper languageRepository) {
    // The module method called is provideLessonStartInteractor, and its declared return is the
    // LearningItemIndexFinder this factory supplies.
    com.galneno.domain.interactor.LearningItemIndexFinder learningItemIndexFinder =
        instance.provideLessonStartInteractor(courseModelOperations, collectionHelper, userTokenInteractor,
            subscriptionLoader, voiceSettingsLoader, courseLessonLoader, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(learningItemIndexFinder);
    return learningItemIndexFinder;
  }

  @Override
  public com.galneno.domain.interactor.LearningItemIndexFinder get() {
    // Left-to-right evaluation asks courseModelOperationsProvider first and
    // languageRepositoryProvider last. An exception from one provider stops the rest and skips the
    // module call.
    return proxyProvideInstance(module,
        courseModelOperationsProvider.get(),
        collectionHelperProvider.get(),
        userTokenInteractorProvider.get(),
        subscriptionLoaderProvider.get(),
        voiceSettingsLoaderProvider.get(),
        courseLessonLoaderProvider.get(),
        languageRepositoryProvider.get());
  }
}
