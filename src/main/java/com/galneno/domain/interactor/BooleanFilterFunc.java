package com.galneno.domain.interactor;

import rosetta.Predicate;

/**
 * Stateless shared instance; each Boolean is decided by CourseCompletionCheck.isTrue.
 */
public final class BooleanFilterFunc implements Predicate {
    public static final BooleanFilterFunc INSTANCE = new BooleanFilterFunc();

    private BooleanFilterFunc() {
    }

    @Override
    public final boolean test(final Object unit) {
        return CourseCompletionCheck.isTrue((Boolean) unit);
    }
}
