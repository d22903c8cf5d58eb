/*
 * Supplies an ExtendedLearningChecker, built by DomainModule from a CourseStatusLoader. get()
 * resolves the loader from its provider and delegates to the static provide method, so the module
 * call and the result check sit in one place.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.ExtendedLearningChecker;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ExtendedLearningCheckerFactory implements Factory<ExtendedLearningChecker> {
    private final DomainModule module;
    /**
     * A Provider keeps the loader unresolved until get(), so building this factory does not obtain
     * a loader.
     */
    private final Provider<CourseStatusLoader> courseStatusLoaderProvider;

    public ExtendedLearningCheckerFactory(DomainModule module, Provider<CourseStatusLoader> courseStatusLoaderProvider) {
        this.module = module;
        this.courseStatusLoaderProvider = courseStatusLoaderProvider;
    }

    public static ExtendedLearningCheckerFactory create(DomainModule module, Provider<CourseStatusLoader> courseStatusLoaderProvider) {
        return new ExtendedLearningCheckerFactory(module, courseStatusLoaderProvider);
    }

    /**
     * Usable without a Provider when a CourseStatusLoader is already in hand. The result passes
     * through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ExtendedLearningChecker provideExtendedLearningChecker(DomainModule module, CourseStatusLoader courseStatusLoader) {
        ExtendedLearningChecker instance = module.provideExtendedLearningChecker(courseStatusLoader);
        // The check's return value is not used; the module's reference is returned as is.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ExtendedLearningChecker get() {
        // Each call resolves the loader again; this factory caches nothing.
        return provideExtendedLearningChecker(module, courseStatusLoaderProvider.get());
    }
}
