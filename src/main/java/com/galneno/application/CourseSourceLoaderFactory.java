/*
 * Produces a CourseSourceLoader by resolving a CourseDataSource from its provider and passing it
 * to ServiceModule.createCourseLoader. The result goes through Preconditions2 and is returned as
 * is.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CourseDataSource;
import rosetta.Factory;

public final class CourseSourceLoaderFactory implements Factory<CourseSourceLoader> {
    private final javax.inject.Provider<CourseDataSource> courseDataProvider;
    private final ServiceModule serviceModule;

    public CourseSourceLoaderFactory(ServiceModule serviceModule, javax.inject.Provider<CourseDataSource> courseDataProvider) {
        this.serviceModule = serviceModule;
        this.courseDataProvider = courseDataProvider;
    }

    public static CourseSourceLoaderFactory create(ServiceModule serviceModule, javax.inject.Provider<CourseDataSource> provider) {
        return new CourseSourceLoaderFactory(serviceModule, provider);
    }

    /**
     * Delegates solely to createCourseLoader, so the module alone decides which loader is built
     * from the data source.
     */
    public static CourseSourceLoader provideSessionRepository(ServiceModule serviceModule, CourseDataSource courseDataSource) {
        CourseSourceLoader createCourseLoader = serviceModule.createCourseLoader(courseDataSource);
        Preconditions2.checkNonNullProvidesReturn(createCourseLoader);
        return createCourseLoader;
    }

    @Override
    public CourseSourceLoader get() {
        // The data source is requested from the provider on every call and is never cached in this
        // factory.
        return provideSessionRepository(this.serviceModule, this.courseDataProvider.get());
    }
}
