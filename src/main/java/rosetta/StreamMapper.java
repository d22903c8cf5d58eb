/*
 * Rx mapping function that casts each item to ByteArrayInputStream and returns whatever the held
 * StreamParser parses from it.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import rx.functions.Func1;

public final class StreamMapper implements Func1 {
    public final StreamParser mapper;

    public StreamMapper(StreamParser mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object it) {
        return mapper.parse((ByteArrayInputStream) it);
    }
}
