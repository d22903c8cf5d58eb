package rosetta;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * What the copied TS payload readers are to the stream that feeds them: one PES packet's data at a
 * time, after their tracks are made on the drawing surface.
 */
public interface ElementaryStreamReader {

    void seek();

    void createTracks(DrawingSurface output, TsPayloadReader.TrackIdGenerator idGenerator);

    void packetStarted(long pesTimeUs, int flags);

    void consume(ParsableByteArray data) throws ParserException;

    void packetFinished();
}
