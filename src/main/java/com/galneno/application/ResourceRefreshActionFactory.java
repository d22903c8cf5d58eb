/*
 * Supplies a CompleteCourseAction built by DomainModule.provideResourceRefreshAction from a
 * CourseRepository5. get() reads the repository from its provider and delegates to the static
 * provideInstance, so both entry points construct it the same way.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import com.galneno.domain.interactor.CompleteCourseAction;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceRefreshActionFactory implements Factory<CompleteCourseAction> {
    private final DomainModule module;
    private final Provider<CourseRepository5> courseRepositoryProvider;

    public ResourceRefreshActionFactory(DomainModule domainModule, Provider<CourseRepository5> courseRepositoryProvider) {
        this.module = domainModule;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static ResourceRefreshActionFactory create(DomainModule domainModule, Provider<CourseRepository5> courseRepositoryProvider) {
        return new ResourceRefreshActionFactory(domainModule, courseRepositoryProvider);
    }

    /**
     * Static so a caller holding the repository can skip the provider. The module's result is
     * passed to Preconditions2.checkNonNullProvidesReturn first.
     */
    public static CompleteCourseAction provideInstance(DomainModule domainModule, CourseRepository5 courseRepository5) {
        // The module method's name and the declared type differ; the value is the
        // CompleteCourseAction that this factory hands out.
        CompleteCourseAction resourceRefreshAction = domainModule.provideResourceRefreshAction(courseRepository5);
        // The return value is not used; the module's own reference is returned.
        Preconditions2.checkNonNullProvidesReturn(resourceRefreshAction);
        return resourceRefreshAction;
    }

    @Override
    public CompleteCourseAction get() {
        // The provider is queried on every call because the factory stores no built object.
        return provideInstance(this.module, this.courseRepositoryProvider.get());
    }
}
