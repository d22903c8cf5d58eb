/*
 * Reads one video frame record from an SWF decoder. The length sits in the low six bits and is
 * widened to a full int when those bits are all set. It is followed by an identifier, a frame
 * number and the remaining bytes as data.
 */
package rosetta;

import java.io.IOException;

public final class VideoFrame implements Marker4 {

    private transient int frameLength;
    private int identifier;
    private int frameNumber;
    private byte[] data;

    public VideoFrame(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {

        this.frameLength = coder.readUnsignedShort() & 0x3f; // mask tag - 6bits

        // 0x3f means the length is stored in the following field
        if (this.frameLength == 0x3f) {
            this.frameLength = coder.readInt();
        }

        // The identifier and frame number take four bytes, so a shorter length would give a
        // negative data size.
        if (this.frameLength < 4) {
            throw new IOException("Invalid video frame length: " + this.frameLength);
        }

        this.identifier = coder.readUnsignedShort();
        this.frameNumber = coder.readUnsignedShort();
        // Example: a length of 10 leaves 6 bytes of data.
        this.data = new byte[frameLength - 4];

        coder.readBytes(this.data);
    }

    @Override
    public String toString() {
        return String.format("VideoFrame: { identifier=%d; "
                        + "frameNumber=%d; data=%d}",
                identifier, frameNumber, data.length);
    }
}
