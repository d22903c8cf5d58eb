/*
 * RxJava Func1 that casts its argument to ByteArrayInputStream and returns the parser's
 * parseStatus result; any other argument type fails with ClassCastException.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import com.galneno.data.parser.CourseParser;

import rx.functions.Func1;

public final class ByteStreamParser implements Func1 {
    public final CourseParser parser;

    public ByteStreamParser(CourseParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object call(Object obj) {
        return this.parser.parseStatus((ByteArrayInputStream)obj);
    }
}
