/*
 * Stateless Func2 singleton that packs a UserType and a CourseRequest into a new Pair2, user type
 * first; other argument types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.userlib.UserType;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class UserPairFactory implements Func2 {
    public static final UserPairFactory INSTANCE = new UserPairFactory();

    private UserPairFactory() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return new Pair2<>((UserType) obj, (CourseRequest) obj2);
    }
}
