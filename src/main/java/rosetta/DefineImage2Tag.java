/*
 * Decodes an image definition tag from a SWF reader. The fields are a header word whose low six
 * bits give the body length, an optional 32-bit length, the id, a format byte, width and height, a
 * table size byte for the 8-bit format, and then the remaining bytes as image data.
 */
package rosetta;

import java.io.IOException;
import java.util.Arrays;

public final class DefineImage2Tag implements Marker4 {
    private int identifier;

    private int width;

    private int height;

    private int pixelSize;

    private int tableSize;

    private transient int tagLength;

    private byte[] image;

    public DefineImage2Tag(com.flagstone.transform.coder.SWFDecoder reader) throws IOException {
        // A 6-bit value of 63 means the real length follows as a 32-bit int. Example: header
        // 0x0085 gives 0x85 & 63 = 5.
        tagLength = reader.readUnsignedShort() & 63;

        if (63 == tagLength) {
            tagLength = reader.readInt();
        }

        // mark and unmark bracket the body fields, and check is given tagLength once they have all
        // been read.
        reader.mark();

        identifier = reader.readUnsignedShort();

        // Format byte 3 selects 8-bit pixels with a table size byte; any other value selects
        // 32-bit pixels.
        if (3 == reader.readByte()) {
            pixelSize = 8;
        } else {
            pixelSize = 32;
        }

        width = reader.readUnsignedShort();
        height = reader.readUnsignedShort();

        if (8 == pixelSize) {
            // The fixed fields take 8 bytes here (id 2, format 1, width 2, height 2, table size 1)
            // and 7 in the other branch. Example: tagLength 108 leaves 100 image bytes here and
            // 101 there.
            tableSize = reader.readByte() + 1;
            image = new byte[imageLength(tagLength, 8)];
            reader.readBytes(image);
        } else {
            image = new byte[imageLength(tagLength, 7)];
            reader.readBytes(image);
        }

        reader.check(tagLength);
        reader.unmark();
    }

    /**
     * Rejects a length shorter than the fixed fields, which would otherwise produce a negative
     * array size.
     */
    private static int imageLength(int tagLength, int headerLength) throws IOException {
        if (tagLength < headerLength) {
            throw new IOException("Invalid DefineImage2 tag length: " + tagLength);
        }
        return tagLength - headerLength;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns a copy, so callers cannot change the decoded bytes.
     */
    public byte[] getImageData() {
        return Arrays.copyOf(image, image.length);
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return String.format("DefineImage2: { identifier=%d; width=%d; height=%d; pixelSize=%d; tableSize=%d; image=byte<%d> ...}",
                identifier, width, height, pixelSize, tableSize, image.length);
    }
}
