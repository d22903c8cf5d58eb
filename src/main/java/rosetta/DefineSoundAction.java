package rosetta;

import java.io.IOException;
import java.util.Arrays;

/**
 * DefineSoundAction defines sound data.
 */
public final class DefineSoundAction implements Marker4 {

    /**
     * Length of the tag body, read from the tag header.
     */
    private transient int tagLength;

	/**
	 * Unique identifier for the object.
	 */
	private int identifier;

	/**
	 * Format of the sound data.
	 */
	private int format;

	/**
	 * Number of samples per second - one of 5512, 11025, 22050 or 44100.
	 */
	private int rate;

	/**
	 * Sample size flag plus one.
	 */
	private int sampleSize;

	/**
	 * Number of channels: 1 or 2.
	 */
	private int channelCount;

	/**
	 * Number of samples in the sound data.
	 */
	private int sampleCount;

	/**
	 * Sound data.
	 */
	private byte[] soundData;

	/**
	 * Creates and initialises a DefineSound object using values encoded in a Flash movie.
	 * 
	 * @param decoder
	 *            contains the encoded Flash movie/data.
	 * @throws IOException
	 *             if the DefineSound object cannot be decoded from the Flash movie/data.
	 */
	public DefineSoundAction(final com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {

		// Read the tag length; 0x3f marks an extended length that follows
    	this.tagLength = decoder.readUnsignedShort() & 0x3f;
    	
    	if (this.tagLength == 0x3f) {
    		this.tagLength = decoder.readInt();
    	}
        decoder.mark();

	    identifier = decoder.readUnsignedShort();

		final int info = decoder.readByte();
		// Bits 4 to 7 give the format, and the lower bits are decoded below. For example, 0x3F
		// gives format 3, rate 44100, sampleSize 2 and channelCount 2.
		format = (info & 0xF0) >> 4;
		// Masking with 0x0C leaves only 0, 4, 8 or 12. Each of these maps to one of the four
		// rates.
		switch (info & 0x0C) {
		case 0:
			rate = 5512;
			break;
		case 4:
			rate = 11025;
			break;
		case 8:
			rate = 22050;
			break;
		case 12:
			rate = 44100;
			break;
		default:
			rate = 0;
			break;
		}
		// Each one-bit flag maps to 1 or 2. It is never 0.
		sampleSize = ((info & 0x02) >> 1) + 1;
		channelCount = (info & 0x01) + 1;

		sampleCount = decoder.readInt();

		final int soundLength = this.tagLength - decoder.bytesRead();
		// A negative length is rejected before the array is allocated. This stops new byte[] from
		// throwing NegativeArraySizeException.
		if (soundLength < 0) {
			throw new IOException("Invalid sound data length in DefineSound tag");
		}
		final byte[] sound = new byte[soundLength];
		decoder.readBytes(sound);
		soundData = sound;

        decoder.unmark();
    }

	/**
	 * Returns a copy of the sound data.
	 * 
	 * @return a byte array containing a copy of the sound data.
	 */
	public byte[] getSoundData() {
		// Returns a copy, so callers cannot change the stored sound data.
		return Arrays.copyOf(soundData, soundData.length);
	}

	/**
	 * Returns a string representation of the DefineSound object.
	 * 
	 * @return A string representation of the DefineSound object.
	 */
	@Override
    public String toString() {
        return String.format("DefineSound: { identifier=%d; "
                + "format=%s; rate=%d; channelCount=%d; sampleSize=%d; sampleCount=%d}",
            identifier, format, rate, channelCount, sampleSize, sampleCount);
    }
}
