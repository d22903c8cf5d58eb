/*
 * Fetches a course's session info list from the course repository, in the locale that is current
 * when the method is called.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRepository3;
import rosetta.LocaleProvider;
import rosetta.SessionInfo;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;

/**
 * Loads the template curricula of a course in the current locale.
 */
public final class TemplateCurriculaInteractor {

    private final CourseRepository3 courseRepository;
    private final LocaleProvider localeProvider;

    public TemplateCurriculaInteractor(CourseRepository3 courseRepository, LocaleProvider localeProvider) {
        // Both collaborators are checked before they are assigned, so a null argument fails at
        // construction rather than on a later call.
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");

        this.courseRepository = courseRepository;
        this.localeProvider = localeProvider;
    }

    public Single<List<SessionInfo>> getTemplateCurricula(String courseId) {
        // The locale is read when this method runs, not when the returned Single is subscribed, so
        // a locale change between the two is not seen.
        return courseRepository.getSessionInfo(courseId, localeProvider.getCurrentLocale());
    }
}
