/*
 * Creates a LessonUnlockFilter from a ProgressStateInteractor through DomainModule. The interactor
 * is obtained from its Provider only when get() is called, then handed with the stored module to
 * the static provideLessonUnlockFilter. The factory keeps no filter, so each get() call asks the
 * module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonUnlockFilterFactory implements Factory<com.galneno.domain.interactor.LessonUnlockFilter> {
   private final DomainModule module;
   /**
    * Read once per get(); the constructor only stores it and never calls it.
    */
   private final Provider<com.galneno.domain.interactor.ProgressStateInteractor> progressStateInteractorProvider;

   public LessonUnlockFilterFactory(DomainModule module, Provider<com.galneno.domain.interactor.ProgressStateInteractor> progressStateInteractorProvider) {
      this.module = module;
      this.progressStateInteractorProvider = progressStateInteractorProvider;
   }

   public static LessonUnlockFilterFactory create(DomainModule module, Provider<com.galneno.domain.interactor.ProgressStateInteractor> provider) {
      return new LessonUnlockFilterFactory(module, provider);
   }

   /**
    * Static counterpart of get(). It delegates to DomainModule.provideLessonUnlockFilter and then
    * hands res to Preconditions2.checkNonNullProvidesReturn before returning it.
    */
   public static com.galneno.domain.interactor.LessonUnlockFilter provideLessonUnlockFilter(DomainModule module, com.galneno.domain.interactor.ProgressStateInteractor progressStateInteractor) {
      com.galneno.domain.interactor.LessonUnlockFilter res = module.provideLessonUnlockFilter(progressStateInteractor);
      Preconditions2.checkNonNullProvidesReturn(res);
      // res is returned as is; the check's own return value is discarded.
      return res;
   }

   @Override
   public com.galneno.domain.interactor.LessonUnlockFilter get() {
      return provideLessonUnlockFilter(module, progressStateInteractorProvider.get());
   }
}
