package rosetta;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * Reads the payloads of one PID of a transport stream into the copied extractor output.
 */
public interface TsPayloadReader {

    void init(TimestampAdjuster timestampAdjuster, DrawingSurface output,
            com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data, int flags) throws ParserException;

    void seek();

    /**
     * Makes the readers for the PIDs a transport stream carries.
     */
    interface Factory {

        SparseArray<TsPayloadReader> createInitialPayloadReaders();

        TsPayloadReader createPayloadReader(int streamType,
                com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo esInfo);
    }
}
