/*
 * Singleton predicate that casts its argument to String and returns LessonTextParser.isNotConfuser
 * for it. Non-String input throws ClassCastException.
 */
package com.galneno.data.parser;

import rosetta.Predicate;

public final class StoryIdPredicate implements Predicate {

    public static final StoryIdPredicate INSTANCE = new StoryIdPredicate();

    private StoryIdPredicate() {
        // do nothing
    }

    @Override
    public final boolean test(Object filename) {
        return LessonTextParser.isNotConfuser((String) filename);
    }
}
