/*
 * Decodes a background tag from an SWF decoder. It reads the tag length, decodes one Color2 inside
 * a marked region, then checks the bytes consumed against that length.
 */
package rosetta;

import java.io.IOException;

public final class Background implements Marker4 {
    private Color2 background;

    public Background(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        int q = decoder.readUnsignedShort();
        // The low six bits of the header hold the length, and 63 means the real length follows as
        // a 32-bit int; for example, header 0x0243 gives length 3.
        int i = q & 63;
        if (i == 63) {
            i = decoder.readInt();
        }
        decoder.mark();
        this.background = new Color2(decoder, context);
        decoder.check(i);
        decoder.unmark();
    }

    @Override
    public String toString() {
        return String.format("Background: { color=%s}", this.background.toString());
    }
}
