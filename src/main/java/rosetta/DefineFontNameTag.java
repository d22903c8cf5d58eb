package rosetta;

import java.io.IOException;

public final class DefineFontNameTag implements Marker4 {
    private String copyright;
    private int identifier;
    private transient int length;
    private String name;

    public DefineFontNameTag(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        int q = decoder.q();
        int i = q & 63;
        if (i == 63) {
            i = decoder.m();
        }
        this.length = i;
        decoder.h();
        this.identifier = decoder.q();
        this.name = decoder.o();
        this.copyright = decoder.o();
        decoder.c(this.length);
        decoder.y();
    }

    @Override
    public String toString() {
        return String.format("DefineFontName: { identifier=%d; name=%s; copyright=%s}", Integer.valueOf(this.identifier), this.name, this.copyright);
    }
}
