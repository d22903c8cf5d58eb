package com.galneno.domain.interactor;

import rosetta.zh;

/**
 * Pairs the fixed value with each page index via PagedCourseIdsInteractor.pageAt.
 */
public final class IndexApplyFunc implements zh {
    public final int value;

    public IndexApplyFunc(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(final Object pageIndex) {
        return PagedCourseIdsInteractor.pageAt(value, (Integer) pageIndex);
    }
}
