/*
 * Decodes a SWF DefineJPEGImage3 tag entirely in its constructor. The constructor reads the header
 * length, the identifier and an offset giving the JPEG data size, then the JPEG bytes and finally
 * the alpha bytes that fill the rest of the tag. mark, check and unmark bracket the body read
 * against the declared length.
 */
package rosetta;

import java.io.IOException;

/**
 * DefineJpegImage3Tag defines a JPEG image that has a separate alpha
 * channel.
 */
public final class DefineJpegImage3Tag implements Marker4 {

	@SuppressWarnings("unused") private transient int tagLength;
	private int identifier;
	private byte[] imageData;
	private byte[] alphaData;

	public DefineJpegImage3Tag(final com.flagstone.transform.coder.SWFDecoder input) throws IOException {
		// Only the low 6 bits of the header give the length.
		tagLength = input.readUnsignedShort() & 0x3F;

		// 63 marks a long tag whose length follows as a separate field
		if (tagLength == 63) {
			tagLength = input.readInt();
		}

		input.mark();

		identifier = input.readUnsignedShort();

		int offset = input.readInt();

		// The body opens with a 2-byte identifier and a 4-byte offset, which is 6 bytes. For
		// example, tagLength 100 with offset 60 gives 60 image bytes and 34 alpha bytes.
		if (tagLength < 6 || offset < 0 || offset > tagLength - 6) {
			throw new IOException("Invalid DefineJPEGImage3 length: tag=" + tagLength + ", image=" + offset);
		}

		imageData = new byte[offset];
		input.readBytes(imageData);

		alphaData = new byte[tagLength - offset - 6];
		input.readBytes(alphaData);

		decodeImage();

		input.check(tagLength);
		input.unmark();
	}

	private void decodeImage() {
		JpegDimensionParser parser = new JpegDimensionParser();
		parser.parse(imageData);
		parser.getWidth();
		parser.getHeight();
	}

	@Override
	public String toString() {
		return String.format("DefineJPEGImage3: { identifier=%d;image=byte<%d> ...; alpha=byte<%d> ...}",
				identifier, imageData.length, alphaData.length);
	}
}
