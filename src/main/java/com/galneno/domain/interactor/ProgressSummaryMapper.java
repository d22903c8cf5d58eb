package com.galneno.domain.interactor;

import rosetta.CourseAccess;

import rx.functions.Func1;

public final class ProgressSummaryMapper implements Func1 {
    public static final ProgressSummaryMapper INSTANCE = new ProgressSummaryMapper();

    private ProgressSummaryMapper() {
    }

    /**
     * The input must be a CourseAccess. The mapping is done by
     * isExtendedLearningAvailable.
     */
    @Override
    public final Object call(Object obj) {
        return ExtendedLearningChecker.isExtendedLearningAvailable((CourseAccess) obj);
    }
}
