/*
 * Guava Function that casts its input to TrackInfo, hands it to the bound handler and returns the
 * same object, so handling runs as a side effect inside a transform chain.
 */
package rosetta;

import com.google.common.base.Function;

public final class ConsumerFunction implements Function {
    public final TrackInfoHandler handler;

    public ConsumerFunction(TrackInfoHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        TrackInfoHandler handler = this.handler;
        // Input that is not a TrackInfo throws ClassCastException here, before the handler runs.
        TrackInfo trackInfo = (TrackInfo) obj;
        handler.handle(trackInfo);
        return trackInfo;
    }
}
