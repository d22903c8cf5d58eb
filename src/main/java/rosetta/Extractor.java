package rosetta;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/**
 * Every read call receives the input together with a PositionHolder.
 */
public interface Extractor {
    void setOutput(ExtractorOutput output);

    boolean accepts(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);
}
