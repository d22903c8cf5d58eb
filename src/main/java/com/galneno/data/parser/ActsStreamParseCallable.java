/*
 * Holds a SaxStoryParser and an InputStream and defers parser.loadActs(stream) until call() runs
 * on the invoking thread, returning the result untyped as Object.
 */
package com.galneno.data.parser;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Callable that loads acts from the given stream.
 */
public final class ActsStreamParseCallable implements Callable {

    public final SaxStoryParser parser;
    public final InputStream stream;

    public ActsStreamParseCallable(SaxStoryParser parser, InputStream stream) {
        this.parser = parser;
        this.stream = stream;
    }

    @Override
    public final Object call() throws Exception {
        return parser.loadActs(stream);
    }
}
