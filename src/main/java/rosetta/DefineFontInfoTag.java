package rosetta;

import java.io.IOException;

/**
 * DefineFontInfoTag gives a font's name, style and the codes of its glyphs; the tag is decoded by the transform library's FontInfo.
 */
public final class DefineFontInfoTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.font.FontInfo tag;

	/**
	 * Creates a DefineFontInfoTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineFontInfoTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.font.FontInfo(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
