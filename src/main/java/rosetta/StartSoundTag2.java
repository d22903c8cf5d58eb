/*
 * Decodes a start-sound tag from an SWF stream: the header's low six bits give the body length,
 * then a SoundInfo is read and checked against it.
 */
package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class StartSoundTag2 implements Marker4 {
    private transient int length;
    private SoundInfo sound;

    public StartSoundTag2(SWFDecoder input) throws IOException {
        // Only the low six bits are kept; a header of 3972 gives 3972 & 63 = 4.
        this.length = input.readUnsignedShort() & 63;
        // A length of 63 means the real length follows.
        if (this.length == 63) {
            this.length = input.readInt();
        }
        input.mark();
        this.sound = new SoundInfo(input.readUnsignedShort(), input);
        input.check(this.length);
        input.unmark();
    }

    @Override
    public String toString() {
        return String.format("StartSound: { sound=%s}", new Object[]{this.sound});
    }
}
