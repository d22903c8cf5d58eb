package rosetta;

import java.io.IOException;

/**
 * ImportAssets2Tag imports named objects from another movie by its URL (Flash 8 and later); the tag is decoded by the transform library's Import2.
 */
public final class ImportAssets2Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.Import2 tag;

	/**
	 * Creates a ImportAssets2Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public ImportAssets2Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.Import2(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
