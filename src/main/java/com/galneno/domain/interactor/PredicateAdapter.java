/*
 * Adapts an rx Func1 to rosetta's Predicate: test casts its input to StoryItems, calls the
 * function and unboxes the result, so a non-Boolean result throws.
 */
package com.galneno.domain.interactor;

import rosetta.StoryItems;
import rosetta.Predicate;

import rx.functions.Func1;

public final class PredicateAdapter implements Predicate {

    public final Func1 function;

    public PredicateAdapter(Func1 func1) {
        this.function = func1;
    }

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        Object call;
        call = this.function.call((StoryItems) obj);
        return ((Boolean) call).booleanValue();
    }
}
