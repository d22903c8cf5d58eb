package rosetta;

import java.io.IOException;

/**
 * FileAttributesTag gives the movie's attributes: metadata, AS3, network access; the tag is decoded by the transform library's MovieAttributes.
 */
public final class FileAttributesTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.MovieAttributes tag;

	/**
	 * Creates a FileAttributesTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public FileAttributesTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.MovieAttributes(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
