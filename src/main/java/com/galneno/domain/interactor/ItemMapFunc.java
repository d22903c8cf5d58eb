package com.galneno.domain.interactor;

import rosetta.ProgressItem;
import rosetta.ProgressRequest;

import rx.functions.Func1;

/**
 * Maps each ProgressItem to mapper.fetchProgress, together with the ProgressRequest fixed when the
 * function was built.
 */
public final class ItemMapFunc implements Func1 {
    public final UserProgressFetcher mapper;
    public final ProgressRequest context;

    public ItemMapFunc(final UserProgressFetcher mapper, final ProgressRequest context) {
        this.mapper = mapper;
        this.context = context;
    }

    @Override
    public final Object call(final Object item) {
        return mapper.fetchProgress(context, (ProgressItem) item);
    }
}
