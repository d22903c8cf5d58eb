/*
 * Interface with one setup call, taking a timestamp adjuster, drawing surface and track id
 * generator, and one call receiving payload bytes.
 */
package rosetta;

public interface StreamPayloadConsumer {
    void init(com.google.android.exoplayer2.util.TimestampAdjuster timeSource, DrawingSurface drawingSurface, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator);

    void consume(com.google.android.exoplayer2.util.ParsableByteArray data);
}
