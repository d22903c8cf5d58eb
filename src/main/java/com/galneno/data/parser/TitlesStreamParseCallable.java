/*
 * Holds a SaxStoryParser and an InputStream and defers parser.loadTitles(stream) until call() runs
 * on the invoking thread, handing the result back as a raw Object.
 */
package com.galneno.data.parser;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Callable that loads titles from the given stream.
 */
public final class TitlesStreamParseCallable implements Callable {

    public final SaxStoryParser parser;
    public final InputStream stream;

    public TitlesStreamParseCallable(SaxStoryParser parser, InputStream stream) {
        this.parser = parser;
        this.stream = stream;
    }

    @Override
    public final Object call() throws Exception {
        return parser.loadTitles(stream);
    }
}
