/*
 * Derives a SearchTermsUseCase from a UserCourseIdsInteractor and a StringFetchInteractor through
 * AppModule.provideSearchTermsUseCase. The providers are stored at construction and resolved on
 * each get(). Their values go to the static provideInstance, which makes the module call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.StringFetchInteractor;
import com.galneno.domain.interactor.UserCourseIdsInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class AppModule_ProvideSearchTermsUseCaseFactory implements Factory<SearchTermsUseCase> {
  private final AppModule module;
  private final Provider<UserCourseIdsInteractor> userCourseIdsInteractorProvider;
  private final Provider<StringFetchInteractor> stringFetchInteractorProvider;

  /**
   * Stores its arguments unchecked. A null provider or module surfaces as a NullPointerException
   * on the first get().
   */
  public AppModule_ProvideSearchTermsUseCaseFactory(AppModule module,
      Provider<UserCourseIdsInteractor> userCourseIdsInteractorProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider) {
    this.module = module;
    this.userCourseIdsInteractorProvider = userCourseIdsInteractorProvider;
    this.stringFetchInteractorProvider = stringFetchInteractorProvider;
  }

  public static AppModule_ProvideSearchTermsUseCaseFactory create(AppModule module,
      Provider<UserCourseIdsInteractor> userCourseIdsInteractorProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider) {
    return new AppModule_ProvideSearchTermsUseCaseFactory(module, userCourseIdsInteractorProvider, stringFetchInteractorProvider);
  }

  public static SearchTermsUseCase provideInstance(AppModule instance,
      UserCourseIdsInteractor userCourseIdsInteractor, StringFetchInteractor stringFetchInteractor) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideSearchTermsUseCase(userCourseIdsInteractor, stringFetchInteractor));
  }

  /**
   * The user-course-ids interactor is fetched before the string-fetch interactor. If the first
   * provider throws, the second is never asked.
   */
  @Override
  public SearchTermsUseCase get() {
    return provideInstance(module, userCourseIdsInteractorProvider.get(), stringFetchInteractorProvider.get());
  }
}
