/*
 * Func5 that merges five emitted values into one result through CourseStatusLoader.create, called
 * with the held loader. The values arrive in a fixed order, cast to CourseRequest, UserType and
 * then three Booleans. A source wired into the wrong position throws ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.CourseRequest;

import rx.functions.Func5;

public final class FiveArgCombiner implements Func5 {

    public final CourseStatusLoader statusLoader;

    public FiveArgCombiner(final CourseStatusLoader statusLoader) {
        this.statusLoader = statusLoader;
    }

    @Override
    public Object call(final Object courseRequest, final Object userType, final Object
            isScorable, final Object addUnlockedMobileLessons, final Object cherryPick) {
        return CourseStatusLoader.create(statusLoader, (CourseRequest) courseRequest, (UserType) userType,
                (Boolean) isScorable, (Boolean) addUnlockedMobileLessons, (Boolean) cherryPick);
    }
}
