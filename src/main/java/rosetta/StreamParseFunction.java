/*
 * Rx mapping function that casts each incoming value to ByteArrayInputStream and returns what the
 * captured parser's parseOverview produces from it. Input of another type fails with
 * ClassCastException.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import com.galneno.data.parser.CourseParser;

import rx.functions.Func1;

public final class StreamParseFunction implements Func1 {

    public final CourseParser parser;

    public StreamParseFunction(CourseParser parser) {
        super();
        this.parser = parser;
    }

    @Override
    public final Object call(Object input) {
        return this.parser.parseOverview((ByteArrayInputStream) input);
    }
}
