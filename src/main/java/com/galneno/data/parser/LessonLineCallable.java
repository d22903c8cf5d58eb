package com.galneno.data.parser;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads one lesson line with the header's answer builders; the parse runs when call() is invoked.
 */
public final class LessonLineCallable implements Callable {

    public final LessonTextParser parser;
    public final String line;
    public final List answers;

    public LessonLineCallable(final LessonTextParser parser, final String line, final List answers) {
        this.parser = parser;
        this.line = line;
        this.answers = answers;
    }

    @Override
    public final Object call() throws Exception {
        return parser.readLesson(line, answers);
    }
}
