/*
 * Produces a PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase from an RxJava
 * Scheduler, a FilteredGeneralPathsUseCase, a GetPathByIdUseCase and a CourseStatusInteractor. The
 * factory stores the DomainModule and four Providers. get() resolves them and calls the static
 * providePrefetchGeneralPathsUseCase, which asks module.providePrefetchUseCase for the use case
 * and passes it to Preconditions2.checkNonNullProvidesReturn. Nothing is cached, so each get()
 * repeats the lookups and the module call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.FilteredGeneralPathsUseCase;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class PrefetchGeneralPathsUseCaseFactory implements Factory<PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase> {
   private final DomainModule module;
   /**
    * Supplies the rx.Scheduler; it is the first dependency resolved in get() and the first
    * argument to the module.
    */
   private final Provider<Scheduler> schedulerProvider;
   private final Provider<FilteredGeneralPathsUseCase> firstProvider;
   private final Provider<GetPathByIdUseCase> secondProvider;
   /**
    * Yields CourseStatusInteractor, which the constructor calls coursePrefetchProvider.
    */
   private final Provider<CourseStatusInteractor> thirdProvider;

   /**
    * provider becomes schedulerProvider, generalPathsUseCaseProvider becomes firstProvider and
    * provider2 becomes secondProvider.
    */
   public PrefetchGeneralPathsUseCaseFactory(DomainModule module, Provider<Scheduler> provider,
                                             Provider<FilteredGeneralPathsUseCase> generalPathsUseCaseProvider, Provider<GetPathByIdUseCase> provider2, Provider<CourseStatusInteractor> coursePrefetchProvider) {
      this.module = module;
      this.schedulerProvider = provider;
      this.firstProvider = generalPathsUseCaseProvider;
      this.secondProvider = provider2;
      this.thirdProvider = coursePrefetchProvider;
   }

   public static PrefetchGeneralPathsUseCaseFactory create(DomainModule module, Provider<Scheduler> provider,
                                                           Provider<FilteredGeneralPathsUseCase> provider1, Provider<GetPathByIdUseCase> provider2, Provider<CourseStatusInteractor> provider3) {
      return new PrefetchGeneralPathsUseCaseFactory(module, provider, provider1, provider2, provider3);
   }

   /**
    * coursePrefetch is the CourseStatusInteractor from thirdProvider; it is the last argument to
    * module.providePrefetchUseCase.
    */
   public static PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase providePrefetchGeneralPathsUseCase(DomainModule module, Scheduler scheduler, FilteredGeneralPathsUseCase filteredGeneralPathsUseCase, GetPathByIdUseCase getPathByIdUseCase, CourseStatusInteractor coursePrefetch) {
      PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase res = module.providePrefetchUseCase(scheduler, filteredGeneralPathsUseCase, getPathByIdUseCase, coursePrefetch);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase get() {
      // Resolved in order: scheduler, filtered paths, path-by-id, course status.
      return providePrefetchGeneralPathsUseCase(module, schedulerProvider.get(), firstProvider.get(),
         secondProvider.get(), thirdProvider.get());
   }
}
