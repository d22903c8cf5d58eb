/*
 * Produces a ReviewEligibilityChecker from three dependencies: get() resolves a
 * LanguageRepositoryWrapper, a LessonsInteractor and a CourseRepository3 from their providers and
 * passes them to AppModule.provideReviewEligibilityChecker through the static proxy. The proxy
 * runs the result through Preconditions2.checkNonNullProvidesReturn before returning it. Nothing
 * is kept between calls, so each get() resolves all three again.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LessonsInteractor;
import com.galneno.domain.interactor.ReviewEligibilityChecker;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class ProvideReviewEligibilityCheckerFactory implements Factory<ReviewEligibilityChecker> {
    private final AppModule module;

    /**
     * Supplies the first module argument, the LanguageRepositoryWrapper.
     */
    private final Provider<LanguageRepositoryWrapper> provider;

    private final Provider<LessonsInteractor> interactorProvider;

    private final Provider<CourseRepository3> courseRepositoryProvider;

    public ProvideReviewEligibilityCheckerFactory(
            AppModule module,
            Provider<LanguageRepositoryWrapper> provider,
            Provider<LessonsInteractor> interactorProvider,
            Provider<CourseRepository3> courseRepositoryProvider) {
        this.module = module;
        this.provider = provider;
        this.interactorProvider = interactorProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static ProvideReviewEligibilityCheckerFactory create(
	AppModule module,
            Provider<LanguageRepositoryWrapper> provider,
            Provider<LessonsInteractor> interactorProvider,
            Provider<CourseRepository3> courseRepositoryProvider) {
        return new ProvideReviewEligibilityCheckerFactory(module, provider, interactorProvider, courseRepositoryProvider);
    }

    public static ReviewEligibilityChecker proxyProvideReviewEligibilityChecker(
	AppModule instance,
	LanguageRepositoryWrapper languageRepositoryWrapper,
	LessonsInteractor lessonsInteractor,
	CourseRepository3 courseRepository3) {
        // The argument order must match provideReviewEligibilityChecker: language repository,
        // lessons interactor, then course repository.
        ReviewEligibilityChecker checker =
                        instance.provideReviewEligibilityChecker(languageRepositoryWrapper, lessonsInteractor, courseRepository3);
        Preconditions2.checkNonNullProvidesReturn(checker);
        return checker;
    }

    @Override
    public ReviewEligibilityChecker get() {
        // The three providers are queried left to right before the module method runs, so a
        // failure in any of them stops the call.
        return proxyProvideReviewEligibilityChecker(module,provider.get(), interactorProvider.get(), courseRepositoryProvider.get());
    }
}
