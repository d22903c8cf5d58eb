package com.galneno.domain.interactor;

import rosetta.Combiner;

public final class IntegerPairCombiner implements Combiner {
    public static final IntegerPairCombiner INSTANCE = new IntegerPairCombiner();

    private IntegerPairCombiner() {
    }

    /**
     * Both inputs must be Integer. Unboxing inside sum may fail on null.
     */
    @Override
    public final Object combine(Object first, Object second) {
        return CourseCompletionCheck.sum((Integer) first, (Integer) second);
    }
}
