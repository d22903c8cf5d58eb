package rosetta;

import java.io.IOException;

/**
 * DoActionTag holds the actions run when the frame is shown; the tag is decoded by the transform library's DoAction.
 */
public final class DoActionTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.DoAction tag;

	/**
	 * Creates a DoActionTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DoActionTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
		tag = new com.flagstone.transform.DoAction(coder, context);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
