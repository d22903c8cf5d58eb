/*
 * Untyped two-argument function that casts its inputs to a course request and a list, then passes
 * both, with the checker fixed at construction, to LanguageEnabledChecker.isEnabledFor.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;

import rx.functions.Func2;

public final class CourseListFunc implements Func2 {
    public final LanguageEnabledChecker owner;

    public CourseListFunc(LanguageEnabledChecker owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object p, Object p2) {
        return LanguageEnabledChecker.isEnabledFor(owner, (CourseRequest) p, (List) p2);
    }
}
