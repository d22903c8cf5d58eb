/*
 * ValueMapper4 that turns each LanguageProduct into a SubscriptionInfo through the held
 * UserCoursesInteractor's toUserCourse.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageProduct;

public final class UserCourseMapper implements rosetta.ValueMapper4 {
    public final UserCoursesInteractor interactor;

    public UserCourseMapper(UserCoursesInteractor userCoursesInteractor) {
        this.interactor = userCoursesInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        return this.interactor.toUserCourse((LanguageProduct) obj);
    }
}
