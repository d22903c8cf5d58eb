package rosetta;

import java.io.IOException;

/**
 * Solid fill style holding a single color.
 * 
 * <p>This implementation uses a Color2 object to store the color value.
 * 
 */
public final class SolidFillAction implements FillStyle {

	/**
	 * The fill color.
	 */
	private Color2 fill;

	/**
	 * Creates a SolidFill object using values decoded from the SWF data.
	 * 
	 * @param decoder contains the encoded SWF file data.
	 * @param coder - passed on to the color decoding.
	 * @throws IOException if the data cannot be decoded.
	 */
	public SolidFillAction(final com.flagstone.transform.coder.SWFDecoder decoder, final com.flagstone.transform.coder.Context coder)
			throws IOException {

		// Color decoding is left entirely to Color2. Any IOException it raises ends construction,
		// so fill is set whenever an object exists.
		fill = new Color2(decoder, coder);
	}

	/**
	 * Returns a string representation of the SolidFill object.
	 * The string includes the color value.
	 * 
	 * @return A string representation of the SolidFill object.
	 */
	@Override
	public String toString() {
		// This relies on fill being non-null, which the constructor ensures.
		return String.format("SolidFill: { color=%s}", fill.toString());
	}
}
