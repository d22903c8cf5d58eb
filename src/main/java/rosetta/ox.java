package rosetta;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

public final class ox {
    private final ParsableByteArray a = new ParsableByteArray(10);

    /**
     * Reads consecutive tags until EOFException or a header mismatch. Only the first tag is copied
     * and decoded; later ones only add to peekedId3Bytes. Returns null when no tag is decoded.
     */
    public wz a(kx input, s00.a decoderFlags) throws IOException {
        wz id3Result = null;
        int i = 5 << 0;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                input.l(this.a.d(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            this.a.I(0);
            // 4801587 is the "ID3" tag header
            if (this.a.A() != 4801587) {
                break;
            }
            this.a.J(3);
            int framesLength = this.a.w();
            // The 10-byte header plus the frames: a framesLength of 1000 gives 1010.
            int tagLength = framesLength + 10;
            if (id3Result == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(this.a.d(), 0, id3Data, 0, 10);
                input.l(id3Data, 10, framesLength);
                id3Result = new s00(decoderFlags).d(id3Data, tagLength);
            } else {
                input.h(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        input.d();
        input.h(peekedId3Bytes);
        return id3Result;
    }
}
