package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

/**
 * Pairs the fixed value with each page index via PagedCourseIdsInteractor.pageOffset.
 */
public final class IndexApplyFunc implements ValueMapper4<Integer, Integer> {
    public final int value;

    public IndexApplyFunc(int value) {
        this.value = value;
    }

    @Override
    public final Integer apply(final Integer pageIndex) {
        return PagedCourseIdsInteractor.pageOffset(value, pageIndex);
    }
}
