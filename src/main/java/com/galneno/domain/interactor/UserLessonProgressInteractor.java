package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UserLessonProgressInteractor {
    private final com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor;
    private final rosetta.CourseRepository3 courseRepository3;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor;

    public UserLessonProgressInteractor(com.galneno.domain.interactor.UserProfileInteractor userProfileInteractor, rosetta.CourseRepository3 courseRepository3, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.UserTypeInteractor userTypeInteractor) {
        this.userProfileInteractor = userProfileInteractor;
        this.courseRepository3 = courseRepository3;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.userTypeInteractor = userTypeInteractor;
    }
}
