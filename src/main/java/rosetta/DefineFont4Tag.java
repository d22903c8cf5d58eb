package rosetta;

import java.io.IOException;

/**
 * DefineFont4Tag defines an embedded OpenType (CFF) font; the tag is decoded by the transform library's DefineFont4.
 */
public final class DefineFont4Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.font.DefineFont4 tag;

	/**
	 * Creates a DefineFont4Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineFont4Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.font.DefineFont4(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
