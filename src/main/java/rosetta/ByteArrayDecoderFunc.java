/*
 * RxJava Func1 that casts each input to ByteArrayInputStream and returns the report the shared
 * DocumentParser parses from it.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import rx.functions.Func1;

public final class ByteArrayDecoderFunc implements Func1 {

    public final DocumentParser parser;

    public ByteArrayDecoderFunc(DocumentParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object call(Object input) {
        return this.parser.parseReport((ByteArrayInputStream) input);
    }
}
