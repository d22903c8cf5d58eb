package rosetta;

import java.io.IOException;

public final class DefineFontNameTag implements Marker4 {
    private String copyright;
    private int identifier;
    private transient int length;
    private String name;

    public DefineFontNameTag(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        int q = decoder.readUnsignedShort();
        // A short length of 63 signals that a 32-bit length follows.
        int i = q & 63;
        if (i == 63) {
            i = decoder.readInt();
        }
        this.length = i;
        decoder.mark();
        this.identifier = decoder.readUnsignedShort();
        this.name = decoder.readString();
        this.copyright = decoder.readString();
        decoder.check(this.length);
        decoder.unmark();
    }

    @Override
    public String toString() {
        return String.format("DefineFontName: { identifier=%d; name=%s; copyright=%s}", Integer.valueOf(this.identifier), this.name, this.copyright);
    }
}
