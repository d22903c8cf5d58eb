package rosetta;

import java.io.IOException;

/**
 * Every read call receives the input together with a TimeHolder (the seek position).
 */
public interface Extractor {
    void init(DrawingSurface output);

    boolean sniff(ExtractorInput input) throws IOException;

    int read(ExtractorInput input, TimeHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);
}
