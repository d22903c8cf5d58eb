package rosetta;

import java.io.IOException;

public final class MetaData implements Marker4 {
    private transient int length;
    private String metadata;

    public MetaData(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        this.length = decoder.q() & 63;
        if (this.length == 63) {
            this.length = decoder.m();
        }
        decoder.h();
        this.metadata = decoder.p(this.length - 1);
        decoder.j();
        decoder.c(this.length);
        decoder.y();
    }

    @Override
    public String toString() {
        return String.format("MetaData: { metadata=%s}", new Object[]{this.metadata});
    }
}
