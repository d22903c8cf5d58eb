package rosetta;

import java.io.IOException;

/**
 * RemoveObject2Tag removes the object on a layer of the display list; the tag is decoded by the transform library's Remove2.
 */
public final class RemoveObject2Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.Remove2 tag;

	/**
	 * Creates a RemoveObject2Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public RemoveObject2Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.Remove2(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
