/*
 * Supplies a ListCompletable that DomainModule builds from a CourseRepository4 and a
 * CourseModelOperations. Both dependencies sit behind providers that are resolved on each get(),
 * which then calls the static provideListCompletable. That method forwards them to the module and
 * returns the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.ListCompletable;

import rosetta.Preconditions2;
import rosetta.CourseRepository4;
import rosetta.CourseModelOperations;
import rosetta.Factory;

public final class ListCompletableFactory implements Factory<ListCompletable> {
    private final DomainModule module;
    /**
     * This factory takes CourseRepository4, a different type from the CourseRepository5 that
     * several other factories here take, so the two cannot stand in for each other.
     */
    private final Provider<CourseRepository4> courseRepositoryProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;

    public ListCompletableFactory(final DomainModule domainModule, final Provider<CourseRepository4> provider,
            final Provider<CourseModelOperations> courseModelOperationsProvider) {
        super();
        this.module = domainModule;
        this.courseRepositoryProvider = provider;
        this.courseModelOperationsProvider = courseModelOperationsProvider;
    }

    public static ListCompletableFactory create(final DomainModule domainModule, final Provider<CourseRepository4> provider,
            final Provider<CourseModelOperations> courseModelOperationsProvider) {
        return new ListCompletableFactory(domainModule, provider, courseModelOperationsProvider);
    }

    public static ListCompletable provideListCompletable(final DomainModule domainModule, final CourseRepository4 courseRepository4,
            final CourseModelOperations courseModelOperations) {
        return Preconditions2.checkNotNull(domainModule.provideListCompletable(courseRepository4, courseModelOperations));
    }

    @Override
    public ListCompletable get() {
        // Repository first, then model operations, matching the parameter order of
        // provideListCompletable.
        return provideListCompletable(this.module, this.courseRepositoryProvider.get(), this.courseModelOperationsProvider.get());
    }
}
