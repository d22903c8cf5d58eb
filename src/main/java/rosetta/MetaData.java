/*
 * Reads a header short whose low 6 bits give the record length, where the value 63 means a
 * following int holds the length instead. It then reads a string of length minus one, reads one
 * more byte and passes the length to check between mark and unmark; for example, low bits of 20
 * give a 19-byte string plus one byte.
 */
package rosetta;

import java.io.IOException;

public final class MetaData implements Marker4 {
    private transient int length;
    private String metadata;

    public MetaData(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        this.length = decoder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = decoder.readInt();
        }
        decoder.mark();
        this.metadata = decoder.readString(this.length - 1);
        decoder.readByte();
        decoder.check(this.length);
        decoder.unmark();
    }

    @Override
    public String toString() {
        return String.format("MetaData: { metadata=%s}", new Object[]{this.metadata});
    }
}
