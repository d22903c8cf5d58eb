package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class RequestLookupFunc implements Func1 {
    /**
     * Carries the request and the merger into the static mergeSteps. The input must be a kotlin.Pair
     * instance.
     */
    public final PathStepMerger.Request request;
    public final PathStepMerger pathStepMerger;

    public RequestLookupFunc(PathStepMerger.Request request, PathStepMerger pathStepMerger) {
        this.request = request;
        this.pathStepMerger = pathStepMerger;
    }

    @Override
    public final Object call(Object obj) {
        return PathStepMerger.saveAudioProgressFor(this.request, this.pathStepMerger, (kotlin.Pair) obj);
    }
}
