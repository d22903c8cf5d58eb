/*
 * Produces a CourseListRequest on demand: get() asks the Provider for a CourseRepository2, then
 * hands it to AppModule.provideCourseListRequest through the static proxy, which runs the result
 * through Preconditions2.checkNonNullProvidesReturn before returning it. Nothing is cached, so
 * every get() repeats both steps.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseListRequest;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideCourseListRequestFactory implements Factory<CourseListRequest> {
    private final AppModule module;

    private final Provider<CourseRepository2> provider;

    public ProvideCourseListRequestFactory(AppModule module, Provider<CourseRepository2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideCourseListRequestFactory create(
	AppModule module, Provider<CourseRepository2> provider) {
        return new ProvideCourseListRequestFactory(module, provider);
    }

    public static CourseListRequest proxyProvideCourseListRequest(
	AppModule instance, CourseRepository2 courseRepository2) {
        CourseListRequest request = instance.provideCourseListRequest(courseRepository2);
        Preconditions2.checkNonNullProvidesReturn(request);
        return request;
    }

    @Override
    public CourseListRequest get() {
        // The repository is fetched again on each call, so whether two requests share one depends
        // on the Provider.
        return proxyProvideCourseListRequest(module,provider.get());
    }
}
