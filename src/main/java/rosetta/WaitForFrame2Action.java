package rosetta;

import java.io.IOException;

/**
 * Decoded WaitForFrame2 action.
 */
public final class WaitForFrame2Action {

	/**
	 * Action count read from the encoded data.
	 */
	private final transient int actionCount;

	/**
	 * Decodes the action from the given decoder.
	 *
	 * @param decoder The decoder object.
	 * @throws IOException If any I/O error occurs.
	 */
	public WaitForFrame2Action(final com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
		// The first value read is discarded. It must still be read so that the next value lands in
		// actionCount.
		decoder.readUnsignedShort();
		actionCount = decoder.readByte();
	}

	/**
	 * Returns a string representation of the WaitForFrame2Action object.
	 * The string format is "WaitForFrame2: { actionCount=%d}" where %d is the actionCount.
	 *
	 * @return A string representation of the object.
	 */
	@Override
	public String toString() {
		// For example, an actionCount of 3 gives "WaitForFrame2: { actionCount=3}".
		return String.format("WaitForFrame2: { actionCount=%d}", actionCount);
	}
}
