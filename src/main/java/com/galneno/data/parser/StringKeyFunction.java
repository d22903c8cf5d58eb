/*
 * Singleton mapper that casts its argument to String and returns LessonTextParser.toConfuserAnswer
 * for it. Other types throw ClassCastException.
 */
package com.galneno.data.parser;

import rosetta.ValueMapper4;

public final class StringKeyFunction implements ValueMapper4 {

    public static final StringKeyFunction INSTANCE = new StringKeyFunction();

    private StringKeyFunction() {
        // do nothing
    }

    @Override
    public final Object apply(Object path) {
        return LessonTextParser.toConfuserAnswer((String) path);
    }
}
