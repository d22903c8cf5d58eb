package rosetta;

import java.io.IOException;

/**
 * SymbolClassTag links objects to the ActionScript 3 classes that stand for them; the tag is decoded by the transform library's SymbolClass.
 */
public final class SymbolClassTag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.SymbolClass tag;

	/**
	 * Creates a SymbolClassTag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public SymbolClassTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
		tag = new com.flagstone.transform.SymbolClass(coder);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
