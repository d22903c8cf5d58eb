/*
 * Decodes the playback settings for one identified sound from an SWF stream, where a single flags
 * byte says which optional values follow.
 */
package rosetta;

import java.io.IOException;

public final class SoundInfo
{
    private int identifier;
    private int mode;
    private Integer inPoint;
    private Integer loopCount;
    private Integer outPoint;
    private EnvelopeList envelopes;
    
    public SoundInfo(final int identifier, final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        this.identifier = identifier;
        // The high four bits become mode, and each low bit enables one optional field, read in
        // fixed order: in, out, loop count, envelopes. Absent fields stay null and print as null;
        // for example byte 0x25 gives mode 0x20 and reads only inPoint and loopCount.
        final int j = coder.readByte();
        this.mode = (j & 0xF0);
        if ((j & 0x1) != 0x0) {
            this.inPoint = coder.readInt();
        }
        if ((j & 0x2) != 0x0) {
            this.outPoint = coder.readInt();
        }
        if ((j & 0x4) != 0x0) {
            this.loopCount = coder.readUnsignedShort();
        }
        if ((j & 0x8) != 0x0) {
            this.envelopes = new EnvelopeList(coder);
        }
    }
    
    @Override
    public String toString() {
        return String.format("SoundInfo: { identifier=%d; mode=%s; inPoint=%d; outPoint=%d; loopCount=%d; envelopes=%s}", this.identifier, this.mode, this.inPoint, this.outPoint, this.loopCount, this.envelopes);
    }
}
