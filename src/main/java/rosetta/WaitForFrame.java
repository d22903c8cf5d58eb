/*
 * Decodes a record from an SWFDecoder: a 16-bit field that is read and dropped, then a 16-bit
 * frame number, then one byte for the action count.
 */
package rosetta;

import java.io.IOException;

public final class WaitForFrame {
    private final transient int actionCount;
    private final transient int frameNumber;

    public WaitForFrame(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // The leading field has to be consumed so that the frame number and count are read from
        // the right position.
        coder.readUnsignedShort();
        this.frameNumber = coder.readUnsignedShort();
        this.actionCount = coder.readByte();
    }
    
    @Override
    public String toString() {
        return String.format("WaitForFrame: { frameNumber=%d; actionCount=%d}", this.frameNumber, this.actionCount);
    }
}
