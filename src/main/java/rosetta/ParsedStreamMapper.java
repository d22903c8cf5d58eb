/*
 * The raw Func1 casts each input to ByteArrayInputStream before handing it to the held
 * CourseParser. Any other input type fails with ClassCastException.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import com.galneno.data.parser.CourseParser;

import rx.functions.Func1;

/**
 * Parses a byte stream into a course summary.
 */
public final class ParsedStreamMapper implements Func1 {
    public final CourseParser parser;

    public ParsedStreamMapper(CourseParser courseParser) {
        this.parser = courseParser;
    }

    @Override
    public final Object call(Object obj) {
        return this.parser.parseSummary((ByteArrayInputStream) obj);
    }
}
