package rosetta;

import java.io.IOException;

/**
 * PlaceObjectTag places a display object on a layer of the display list; the tag is decoded by the transform library's Place.
 */
public final class PlaceObjectTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.Place tag;

	/**
	 * Creates a PlaceObjectTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public PlaceObjectTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
		tag = new com.flagstone.transform.Place(coder, context);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
