package rosetta;

import java.io.IOException;

/**
 * DefineShape2Tag defines a shape with more than 255 fill or line styles; the tag is decoded by the transform library's DefineShape2.
 */
public final class DefineShape2Tag implements Marker4 {

	/** The decoded tag. */
	private final com.flagstone.transform.shape.DefineShape2 tag;

	/**
	 * Creates a DefineShape2Tag by reading it from a coder.
	 *
	 * @throws IOException thrown if an error occurs reading from the file.
	 */
	public DefineShape2Tag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
		tag = new com.flagstone.transform.shape.DefineShape2(coder, context);
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
