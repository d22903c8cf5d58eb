package rosetta;

import java.io.IOException;

/** The DefineImage class defines a lossless bitmap. */
public final class DefineImage implements Marker4 {

  private transient int tagLength;

  /** The identifier of the bitmap. */
  private int identifier;

  /** The number of bits used to define each pixel - 8, 16, 24. */
  private int pixelSize;

  /** The width of the bitmap. */
  private int width;

  /** The height of the bitmap. */
  private int height;

  /** The number of colour table entries, only read for 8-bit images. */
  private int tableSize;

  /** Compressed representation of the bitmap. */
  private byte[] image;

  /**
   * Create a new DefineImage object by reading the internal representation from a byte
   * coder.
   *
   * @param coder the byte coder use to decode the object.
   */
  public DefineImage(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
    // The low six bits hold the tag length. 0x3F means the real length follows in a separate
    // field.
    tagLength = coder.readUnsignedShort() & 0x003F;

    if (tagLength == 0x3F) {
      tagLength = coder.readInt();
    }

    coder.mark();
    identifier = coder.readUnsignedShort();
    int format = coder.readByte();

    // Formats 3, 4 and 5 give 8, 16 and 24 bits. Any other format gives 0 and is read like the
    // non-8-bit layout.
    switch (format) {
      case 3:
        pixelSize = 8;
        break;
      case 4:
        pixelSize = 16;
        break;
      case 5:
        pixelSize = 24;
        break;
      default:
        pixelSize = 0;
        break;
    }

    width = coder.readUnsignedShort();
    height = coder.readUnsignedShort();

    // 8-bit images carry a table-size field, so their header is one longer. The table size is
    // stored minus one. With tagLength 100, 92 bytes are read here, and 93 in the other branch.
    if (pixelSize == 8) {
      tableSize = coder.readByte() + 1;
      image = new byte[imageLength(tagLength, 8)];
      coder.readBytes(image);
    } else {
      image = new byte[imageLength(tagLength, 7)];
      coder.readBytes(image);
    }
    coder.check(tagLength);
    coder.unmark();
  }

  private static int imageLength(int length, int headerSize) throws IOException {
    // Rejects lengths shorter than the header, so the array size is never negative.
    if (length < headerSize) {
      throw new IOException("Invalid DefineImage length: " + length);
    }
    return length - headerSize;
  }

  /**
   * Return the attributes of this image as a String.
   *
   * @return the string representation.
   */
  @Override
  public String toString() {
    return String.format(
        "DefineImage: "
            + "{ identifier=%d; pixelSize=%d; width=%d; height=%d; tableSize=%d; image=byte<%d> ...}",
        identifier, pixelSize, width, height, tableSize, image.length);
  }
}
