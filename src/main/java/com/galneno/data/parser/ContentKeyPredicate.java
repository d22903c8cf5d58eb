/*
 * Singleton predicate that casts its argument to String and returns LessonTextParser.isConfuser
 * for it. Non-String input throws ClassCastException.
 */
package com.galneno.data.parser;

import rosetta.Predicate;

public final class ContentKeyPredicate implements Predicate {

    public static final ContentKeyPredicate INSTANCE = new ContentKeyPredicate();

    private ContentKeyPredicate() {
        // do nothing
    }

    @Override
    public final boolean test(Object folderName) {
        return LessonTextParser.isConfuser((String) folderName);
    }

}
