package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class PairCombineFunc implements Func1 {
    public final StoryProgressResetInteractor.Request first;
    public final StoryProgressResetInteractor owner;

    public PairCombineFunc(StoryProgressResetInteractor.Request first, StoryProgressResetInteractor owner) {
        this.first = first;
        this.owner = owner;
    }

    /**
     * first and owner are captured at construction. Only the kotlin.Pair value comes from upstream,
     * and a wrong type throws ClassCastException.
     */
    @Override
    public final Object call(Object p) {
        return StoryProgressResetInteractor.resetStoryProgressFor(first, owner, (kotlin.Pair) p);
    }
}
