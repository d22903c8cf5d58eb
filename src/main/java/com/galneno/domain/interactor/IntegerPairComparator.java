package com.galneno.domain.interactor;

public final class IntegerPairComparator implements rosetta.Combiner {
    public static final IntegerPairComparator INSTANCE = new IntegerPairComparator();

    private IntegerPairComparator() {
    }

    /**
     * Combines two Integer values through GetCompletedLessonCountUseCase.sum. Any other type
     * throws ClassCastException.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        return GetCompletedLessonCountUseCase.sum((Integer) obj, (Integer) obj2);
    }
}
