/*
 * A function that binds one UpdateStoriesUseCase.Request and its use case, so that a stream of
 * kotlin.Pair values can be handed to the static saveStoryProgressFor.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class InteractorArgsMapper implements Func1 {
    public final UpdateStoriesUseCase.Request args;
    public final UpdateStoriesUseCase interactor;

    public InteractorArgsMapper(UpdateStoriesUseCase.Request request, UpdateStoriesUseCase updateStoriesUseCase) {
        this.args = request;
        this.interactor = updateStoriesUseCase;
    }

    /**
     * Applies the captured request and use case to each emitted value through
     * saveStoryProgressFor.
     */
    @Override
    public final Object call(Object obj) {
        // Arguments go in the order request, use case, pair. An input that is not a kotlin.Pair
        // throws ClassCastException.
        return UpdateStoriesUseCase.saveStoryProgressFor(this.args, this.interactor, (kotlin.Pair) obj);
    }
}
