/*
 * Decodes the header of an SWF movie. The version and the compression flag come from the decoding
 * context, while the frame bounds, frame rate and frame count are read from the stream in that
 * order.
 */
package rosetta;

import com.flagstone.transform.exception.IllegalArgumentRangeException;

import java.io.IOException;

public final class SwfHeader implements SwfRecord {
    private int frameCount;
    private int frameRate;
    private com.flagstone.transform.datatype.Bounds frameSize;
    private boolean compressed;
    private int version;

    public SwfHeader(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        this.version = context.get(1);
        int bitCount = context.get(17);
        // The header counts as compressed only when that context value is exactly 1; any other
        // value means uncompressed.
        this.compressed = true;
        if (bitCount != 1) {
            this.compressed = false;
        }
        this.frameSize = new com.flagstone.transform.datatype.Bounds(decoder);
        // The frame rate is kept in raw 8.8 fixed-point form; getFrameRate divides by 256, so a
        // stored 6144 reads as 24.0 frames per second.
        this.frameRate = decoder.readUnsignedShort();
        this.frameCount = decoder.readUnsignedShort();
    }

    public float getFrameRate() {
        return ((float) this.frameRate) / 256.0f;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setVersion(int version) {
        // Zero is accepted; a negative version throws a range exception that reports the allowed
        // range of 0 to Integer.MAX_VALUE.
        if (version >= 0) {
            this.version = version;
            return;
        }
        throw new IllegalArgumentRangeException(0, Integer.MAX_VALUE, version);
    }

    public String toString() {
        return String.format("Header: { version=%d; compressed=%b; frameSize=%s; frameRate=%f; frameCount=%d}", new Object[]{Integer.valueOf(this.version), Boolean.valueOf(this.compressed), this.frameSize, Float.valueOf(getFrameRate()), Integer.valueOf(this.frameCount)});
    }
}
