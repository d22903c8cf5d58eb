package rosetta;

import java.io.IOException;

/**
 * EnableDebuggerTag allows a movie to be debugged, guarded by a password hash; the tag is decoded by the transform library's EnableDebugger.
 */
public final class EnableDebuggerTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.EnableDebugger tag;

	/**
	 * Creates a EnableDebuggerTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public EnableDebuggerTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.EnableDebugger(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
