/*
 * Stateless shared function that maps each UserType to the result of
 * CourseSectionsAvailability.isNotInstitutionalType. INSTANCE is the only instance.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

public final class UserTypeMapper2 implements Func1 {
    public static final UserTypeMapper2 INSTANCE = new UserTypeMapper2();

    private UserTypeMapper2() {
    }

    @Override
    public final Object call(Object p) {
        return CourseSectionsAvailability.isNotInstitutionalType((UserType) p);
    }
}
