/*
 * An Rx mapping function that casts each input to ByteArrayInputStream and returns the result of
 * the held DocumentParser's parseDocument on it.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import rx.functions.Func1;

public final class StreamDecoder implements Func1
{

    public final DocumentParser parser;

    public StreamDecoder(DocumentParser documentParser){
        this.parser = documentParser;
    }

    @Override
    public final Object call(Object obj){
        return this.parser.parseDocument((ByteArrayInputStream) obj);
    }
}
