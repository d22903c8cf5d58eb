package rosetta;

import java.io.IOException;

/**
 * EnableDebugger2Tag allows a movie (Flash 6 and later) to be debugged, guarded by a password hash; the tag is decoded by the transform library's EnableDebugger2.
 */
public final class EnableDebugger2Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.EnableDebugger2 tag;

	/**
	 * Creates a EnableDebugger2Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public EnableDebugger2Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.EnableDebugger2(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
