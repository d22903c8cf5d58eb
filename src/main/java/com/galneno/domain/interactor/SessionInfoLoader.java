/*
 * Loads session info for a course in the locale given by the value provider. execute first waits
 * for the provider's LocaleTag, then flatMaps through SessionInfoFunc, which calls loadSessionInfo
 * to query the course repository with the course id and that tag. If the provider fails, the
 * repository is never queried.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.LocaleTag;
import rosetta.SessionInfo;
import rosetta.ValueSingleProvider;

import rx.Single;

public final class SessionInfoLoader implements SingleUseCase<String, List<SessionInfo>> {

    private final CourseRepository3 courseRepository;
    private final ValueSingleProvider valueProvider;

    public SessionInfoLoader(CourseRepository3 courseRepository, ValueSingleProvider valueProvider) {
        this.courseRepository = courseRepository;
        this.valueProvider = valueProvider;
    }

    @Override
    public Single<List<SessionInfo>> execute(String courseId) {
        return valueProvider.getValue()
                .flatMap(new SessionInfoFunc(this, courseId));
    }

    public Single loadSessionInfo(String courseId, LocaleTag languageTag) {
        return this.courseRepository.getSessionInfo(courseId, languageTag);
    }
}
