/*
 * Decodes a record from an SWFDecoder. A 16-bit header comes first, and when its low 6 bits are 63
 * a 32-bit length follows and is skipped. Then come a 16-bit layer and a 16-bit index, in that
 * order.
 */
package rosetta;

import java.io.IOException;

public final class TabOrder implements Marker4 {
    private int index;
    private int layer;

    public TabOrder(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        if ((coder.readUnsignedShort() & 0x3f) == 63) {
            coder.readInt();
        }
        this.layer = coder.readUnsignedShort();
        this.index = coder.readUnsignedShort();
    }

    @Override
    public String toString() {
        return String.format("TabOrder: { layer=%d; index=%d}", this.layer, this.index);
    }
}
