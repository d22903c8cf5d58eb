/*
 * Decodes a start-sound tag. It reads a header whose low six bits give the body length, then an
 * optional 32-bit length, then a string that is read but not kept. A SoundInfo is built from the
 * next unsigned short and the stream.
 */
package rosetta;

import java.io.IOException;

public final class StartSoundTag implements Marker4 {
    private transient int length;
    private SoundInfo sound;

    public StartSoundTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // Only the low six bits of the header are kept; for example 0x03C5 gives length 5.
        length = coder.readUnsignedShort() & 0x003F;

        // 0x3F marks a length stored in a separate field
        if (length == 0x003F) {
            length = coder.readInt();
        }
        coder.mark();
        coder.readString();
        sound = new SoundInfo(coder.readUnsignedShort(), coder);

        coder.check(length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("StartSound2: { sound=%s}",
                sound);
    }
}
