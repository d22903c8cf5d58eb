package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

/**
 * Pairs the fixed value with each page index via PagedCourseIdsInteractor.pageAt.
 */
public final class IndexApplyFunc implements ValueMapper4 {
    public final int value;

    public IndexApplyFunc(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(final Object pageIndex) {
        return PagedCourseIdsInteractor.pageAt(value, (Integer) pageIndex);
    }
}
