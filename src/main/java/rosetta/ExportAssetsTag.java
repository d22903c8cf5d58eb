package rosetta;

import java.io.IOException;

/**
 * ExportAssetsTag exports objects by name so other movies can import them; the tag is decoded by the transform library's Export.
 */
public final class ExportAssetsTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.Export tag;

	/**
	 * Creates a ExportAssetsTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public ExportAssetsTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.Export(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
