/*
 * Stateless singleton Func1 used as a filter in CourseLessonsRequest: it answers whether a
 * CacheKey's version equals 3, by calling CourseLessonsRequest.isVersionThree.
 */
package com.galneno.domain.interactor;

import rosetta.CacheKey;

import rx.functions.Func1;

public final class IsUserPremiumFunc implements Func1 {
    public static final IsUserPremiumFunc INSTANCE = new IsUserPremiumFunc();

    private IsUserPremiumFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return CourseLessonsRequest.isVersionThree((CacheKey) obj);
    }
}
