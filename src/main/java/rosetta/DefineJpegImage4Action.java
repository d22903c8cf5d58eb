package rosetta;

import java.io.IOException;

/**
 * DefineJPEGImage4 tag: a JPEG image with separate alpha data and a deblocking value.
 */
public final class DefineJpegImage4Action implements Marker4 {

    /**
     * Length of the tag body, read from the tag header.
     */
    private transient int tagLength;

    /**
     * Unique identifier for the object.
     */
    private int identifier;

    /**
     * Raw deblocking value.
     */
    private int deblocking;

    /**
     * The JPEG image data.
     */
    private byte[] imageData;

    /**
     * The alpha data that follows the image data.
     */
    private byte[] alphaData;

    /**
     * Creates the DefineJpegImage4Action object by decoding the data held in the Flash movie.
     * 
     * @param decoder
     *            decodes the Flash data.
     * @throws IOException
     *             if there is an error decoding the data.
     */
    public DefineJpegImage4Action(final com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
    	// Read the tag length; 0x3f marks an extended length that follows
    	tagLength = decoder.readUnsignedShort() & 0x3f;
    	
    	// The masked value can be 0 to 63. Only 63 triggers the extended read, so short tags keep
    	// the masked value.
    	if (tagLength == 0x3f) {
    		tagLength = decoder.readInt();
    	}
        decoder.mark();
        identifier = decoder.readUnsignedShort();
        final int offset = decoder.readInt();
        deblocking = decoder.readSignedShort();

        // This check ensures both array sizes below are zero or more. Without it, a bad offset
        // would make new byte[] throw NegativeArraySizeException.
        if (tagLength < 8 || offset < 0 || offset > tagLength - 8) {
            throw new IOException("Invalid image data length in DefineJPEGImage4 tag");
        }

        final byte[] data = new byte[offset];
        decoder.readBytes(data);
        imageData = data;

        // The alpha data takes whatever is left after the image. For example, tagLength 100 and
        // offset 60 give 100 - 60 - 8 = 32 bytes.
        final byte[] alpha = new byte[tagLength - offset - 8];
        decoder.readBytes(alpha);
        alphaData = alpha;

        decodeImage();

        decoder.check(tagLength);
        decoder.unmark();
    }
    
    /**
     * Runs the JPEG parser over the image data; its results are not kept.
     */
    private void decodeImage() {
        final JpegDimensionParser decoder = new JpegDimensionParser();
        decoder.parse(imageData);
        decoder.getWidth();
        decoder.getHeight();
    }

    /**
     * Returns the deblocking value divided by 256.
     * 
     * @return the scaled deblocking value.
     */
    public float deblockingFactor() {
        // For example, a raw deblocking value of 128 gives 0.5.
        return deblocking / 256.0f;
    }

    /**
     * Returns a string representation of the DefineJpegImage4Action object.
     * 
     * @return A string representation of the DefineJpegImage4Action object.
     */
    @Override
    public String toString() {
        return String.format("DefineJPEGImage4: { identifier=%d;"
                + "deblocking=%f; image=byte<%d> ...; alpha=byte<%d> ...}", 
                identifier, deblockingFactor(),
                imageData.length, alphaData.length);
    }
}
