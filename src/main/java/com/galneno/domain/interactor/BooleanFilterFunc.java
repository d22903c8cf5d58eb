package com.galneno.domain.interactor;

import rosetta.di;

/**
 * Stateless shared instance; each Boolean is decided by CourseCompletionCheck.isFlagSet.
 */
public final class BooleanFilterFunc implements di {
    public static final BooleanFilterFunc INSTANCE = new BooleanFilterFunc();

    private BooleanFilterFunc() {
    }

    @Override
    public final boolean a(final Object unit) {
        return CourseCompletionCheck.isFlagSet((Boolean) unit);
    }
}
