/*
 * Produces a ProgressInteractor by resolving a CourseUseCase from its provider on every get() call
 * and passing it to DomainModule.provideProgressInteractor. The module's object is returned
 * unchanged after the Preconditions2 call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseUseCase;
import com.galneno.domain.interactor.ProgressInteractor;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProgressInteractorFactory2 implements Factory<ProgressInteractor> {
    private final javax.inject.Provider<CourseUseCase> courseProvider;
    private final DomainModule module;

    public ProgressInteractorFactory2(DomainModule module, javax.inject.Provider<CourseUseCase> courseProvider) {
        this.module = module;
        this.courseProvider = courseProvider;
    }

    public static ProgressInteractorFactory2 create(DomainModule domainModule, javax.inject.Provider<CourseUseCase> provider) {
        return new ProgressInteractorFactory2(domainModule, provider);
    }

    /**
     * Static variant for an already resolved CourseUseCase. No extra wrapping happens here.
     */
    public static ProgressInteractor provideProgressInteractor(DomainModule domainModule, CourseUseCase courseUseCase) {
        ProgressInteractor provideProgressInteractor = domainModule.provideProgressInteractor(courseUseCase);
        Preconditions2.checkNonNullProvidesReturn(provideProgressInteractor);
        return provideProgressInteractor;
    }

    @Override
    public ProgressInteractor get() {
        // If the provider throws, the module is never called and no interactor is built.
        return provideProgressInteractor(this.module, this.courseProvider.get());
    }
}
