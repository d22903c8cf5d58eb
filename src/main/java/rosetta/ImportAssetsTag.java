package rosetta;

import java.io.IOException;

/**
 * ImportAssetsTag imports named objects from another movie by its URL; the tag is decoded by the transform library's Import.
 */
public final class ImportAssetsTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.Import tag;

	/**
	 * Creates a ImportAssetsTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public ImportAssetsTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.Import(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
