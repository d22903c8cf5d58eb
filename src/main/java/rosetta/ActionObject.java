/*
 * Decodes one action record from an SWF decoder, keeping its type code and, for codes above 127,
 * the payload bytes that follow a two-byte unsigned length.
 */
package rosetta;

import java.io.IOException;

public final class ActionObject {
    private final transient byte[] data;
    private final transient int type;

    public ActionObject(int type, final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        this.type = type;
        // Codes 0 to 127 carry no length or payload, so nothing more is read for them.
        if (type > 127) {
            this.data = new byte[coder.readUnsignedShort()];
            coder.readBytes(this.data);
            return;
        }
        this.data = new byte[0];
    }

    @Override
    public final String toString() {
        return String.format("ActionObject: {type=%d; data=byte[%s] {...} }", new Object[]{Integer.valueOf(this.type), Integer.valueOf(this.data.length)});
    }
}
