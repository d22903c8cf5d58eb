package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Fully parsed in the constructor. length is transient, so it is left out of serialized form, and
 * toString omits it too.
 */
public final class StartSoundTag2 implements Marker4 {
    private transient int length;
    private SoundInfo sound;

    public StartSoundTag2(SWFDecoder input) throws IOException {
        // Only the low six bits are kept, so length starts in the range 0 to 63.
        this.length = input.q() & 63;
        // A length of 63 means the real length follows.
        if (this.length == 63) {
            this.length = input.m();
        }
        input.h();
        this.sound = new SoundInfo(input.q(), input);
        input.c(this.length);
        input.y();
    }

    @Override
    public String toString() {
        return String.format("StartSound: { sound=%s}", new Object[]{this.sound});
    }
}
