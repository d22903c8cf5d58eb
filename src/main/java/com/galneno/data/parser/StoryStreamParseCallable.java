/*
 * Holds a SaxStoryLoader and an InputStream and defers parser.parseStream(stream) until call()
 * runs on the invoking thread, handing the result back as a raw Object.
 */
package com.galneno.data.parser;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Callable that parses a story from the given stream.
 */
public final class StoryStreamParseCallable implements Callable {

    public final SaxStoryLoader parser;
    public final InputStream stream;

    public StoryStreamParseCallable(SaxStoryLoader parser, InputStream stream) {
        this.parser = parser;
        this.stream = stream;
    }

    @Override
    public final Object call() throws Exception {
        return parser.parseStream(stream);
    }
}
