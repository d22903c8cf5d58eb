package rosetta;

import java.io.IOException;

/**
 * DefineFontInfo2Tag gives a font's name, style, language and the codes of its glyphs; the tag is decoded by the transform library's FontInfo2.
 */
public final class DefineFontInfo2Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.font.FontInfo2 tag;

	/**
	 * Creates a DefineFontInfo2Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineFontInfo2Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.font.FontInfo2(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
