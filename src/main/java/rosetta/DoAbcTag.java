package rosetta;

import java.io.IOException;

/**
 * DoAbcTag holds ActionScript 3 byte-code to run; the tag is decoded by the transform library's DoABC.
 */
public final class DoAbcTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.DoABC tag;

	/**
	 * Creates a DoAbcTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DoAbcTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.DoABC(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
