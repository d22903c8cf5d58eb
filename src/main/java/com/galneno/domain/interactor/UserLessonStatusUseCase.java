/*
 * Asks the course repository whether a course is available for a user. It passes the current
 * language and whether the user's type is INSTITUTIONAL, and gets back an ActRecord. execute loads
 * the language and user type together into a Pair2, then flat-maps through IdResultMapper with the
 * user id.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.userlib.UserType;

import rosetta.ActRecord;
import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class UserLessonStatusUseCase implements SingleUseCase<String, ActRecord> {
    private final CourseRepository3 loginRepository;

    private final LanguageRepositoryWrapper localeProvider;
    private final UserTypeInteractor userTypeRepository;

    public UserLessonStatusUseCase(CourseRepository3 courseRepository3, LanguageRepositoryWrapper currentUserUseCase, UserTypeInteractor userTypeInteractor) {
        this.loginRepository = courseRepository3;
        this.localeProvider = currentUserUseCase;
        this.userTypeRepository = userTypeInteractor;
    }

    @Override
    public Single<ActRecord> execute(final String userId) {
        return Single.zip(
                localeProvider.getLanguage(),
                userTypeRepository.load(),
                Pair2::new
        ).flatMap(new IdResultMapper(this, userId));
    }

    /**
     * first must be the CourseRequest and second the user type, matching the order that Pair2::new
     * receives them in execute.
     */
    public Single getUserStatusFor(String userId, Pair2 pair2) {
        return loginRepository.checkCourseAvailability(
                userId,
                (CourseRequest) pair2.first,
                pair2.second == UserType.INSTITUTIONAL
        );
    }
}
