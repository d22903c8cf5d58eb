/*
 * Decodes a tag from an SWFDecoder. The tag starts with a header whose low 6 bits give the body
 * length; the value 63 means the real length follows as a 32-bit int. The body is a 16-bit
 * identifier followed by the image bytes, which are handed to JpegDimensionParser. The coder then
 * checks the consumed length against bodyLength between mark and unmark.
 */
package rosetta;

import java.io.IOException;

public final class DefineJpegImage implements Marker4 {
    private transient int bodyLength;
    private int identifier;
    private byte[] imageBytes;

    public DefineJpegImage(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        int bodyLength = coder.readUnsignedShort();
        // For example, a header of 0x0405 gives a length of 5, while a header whose low bits are
        // 0x3F takes the length from the next int.
        this.bodyLength = (bodyLength & 63);
        if ((bodyLength & 63) == 63) {
            this.bodyLength = coder.readInt();
        }
        // The mark is set after the header, so the check against bodyLength at the end covers the
        // identifier and image bytes but not the header itself.
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        // The image gets 2 bytes less than bodyLength, for example 10 gives 8. A bodyLength below
        // 2 throws IOException.
        bodyLength = this.bodyLength - 2;
        if (bodyLength < 0) {
            throw new IOException("Invalid body length: " + this.bodyLength);
        }
        byte[] bytes = new byte[bodyLength];
        coder.readBytes(bytes);
        this.imageBytes = bytes;
        decodeImage();
        coder.check(this.bodyLength);
        coder.unmark();
    }

    private void decodeImage() {
        final JpegDimensionParser parser = new JpegDimensionParser();
        parser.parse(this.imageBytes);
        parser.getWidth();
        parser.getHeight();
    }
    
    @Override
    public String toString() {
        // Reports only the image size, not its contents.
        return String.format("DefineJPEGImage: { identifier=%d; image=byte<%d> ...}", this.identifier, this.imageBytes.length);
    }
}
