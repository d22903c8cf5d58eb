/*
 * Decodes a JPEG image record from an SWF decoder. It reads a header short whose low six bits give
 * the body length, with 63 meaning that a 32-bit length follows, and then reads a 16-bit
 * identifier and the remaining body bytes as image data. The body is read between mark and unmark,
 * with check called on the declared length before unmark. The image bytes are then passed to
 * JpegDimensionParser.
 */
package rosetta;

import java.io.IOException;
import java.util.Arrays;

/**
 * The {@code DefineJPEGImage2} object holds JPEG image data and its identifier.
 */
@SuppressWarnings("unused")
public final class DefineJpegImage2 implements Marker4 {

    /**
     * The length of the object in the encoding.
     */
    private transient int length;
    /**
     * The unique identifier for the object.
     */
    private int identifier;
    /**
     * The encoded image data.
     */
    private byte[] image;

    public DefineJpegImage2(final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // Masking with 0x3f keeps the low six bits of the header short; for example, 0x0C8A gives
        // 0x0A, which is a 10-byte body.
        this.length = coder.readUnsignedShort() & 0x3f;

        if (this.length == 63) {
            this.length = coder.readInt();
        }

        coder.mark();
        // A body shorter than 2 bytes cannot hold the identifier, and length - 2 would be negative
        // as an array size.
        if (this.length < 2) {
            throw new IOException("Invalid DefineJPEGImage2 length: " + this.length);
        }
        this.identifier = coder.readUnsignedShort();
        // The image holds the body minus the 2-byte identifier, so a length of 10 gives 8 image
        // bytes.
        byte[] data = new byte[this.length - 2];
        coder.readBytes(data);
        this.image = data;
        checkImage();

        coder.check(this.length);
        coder.unmark();
    }

    private void checkImage() {
        JpegDimensionParser dimensionParser = new JpegDimensionParser();

        dimensionParser.parse(this.image);

        dimensionParser.getWidth();
        dimensionParser.getHeight();
    }

    public byte[] getImageData() {
        // Returns a copy, so callers cannot change the stored image bytes.
        return Arrays.copyOf(this.image, this.image.length);
    }

    @Override
    public String toString() {
        return String.format("DefineJPEGImage2: { "
                        + "identifier=%d; image=byte<%d> ...}",
                this.identifier,
                this.image.length);
    }
}
