/*
 * Decodes DVB subtitle samples into ExoPlayer subtitles with one DvbSubtitleParser kept across
 * samples.
 */
package rosetta;

import java.util.List;

public final class DvbSubtitleDecoder extends com.google.android.exoplayer2.text.SimpleSubtitleDecoder {
    private final DvbSubtitleParser parser;

    public DvbSubtitleDecoder(List<byte[]> list) {
        super("DvbDecoder");
        // The first initialization entry must hold two unsigned 16-bit values, read in order as
        // the parser's two constructor arguments; an empty list fails here.
        com.google.android.exoplayer2.util.ParsableByteArray initializationData = new com.google.android.exoplayer2.util.ParsableByteArray(list.get(0));
        this.parser = new DvbSubtitleParser(initializationData.readUnsignedShort(), initializationData.readUnsignedShort());
    }

    @Override
    protected com.google.android.exoplayer2.text.Subtitle decode(byte[] data, int i, boolean reset) {
        // reset clears the parser's state before the sample is decoded.
        if (reset) {
            this.parser.reset();
        }
        return new StaticSubtitle2(this.parser.decode(data, i));
    }
}
