/*
 * Decodes a font record into one Shape per glyph. The constructor reads the record length and the
 * identifier, then an offset table whose first entry sets how many entries there are, and then the
 * raw glyph data sliced by consecutive offsets.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FontDefinition implements Marker4
{
	private int identifier;
    private List<com.flagstone.transform.shape.Shape> shapes;
	private transient int length;
	private transient int[] offsets;

	public FontDefinition(final com.flagstone.transform.coder.SWFDecoder decoder)
			throws IOException
	{
		// The low six bits hold the length; when all are set, the length follows in its own field
		final int lengthMask = 63;
		if ((this.length = (decoder.readUnsignedShort() & lengthMask)) == lengthMask)
		{
			this.length = decoder.readInt();
		}
		// The identifier's two bytes count toward the length, so offsets may reach at most length
		// - 2.
		final int endOffset = this.length - 2;
		decoder.mark();
		this.identifier = decoder.readUnsignedShort();
		this.shapes = new ArrayList<>();
		final int firstOffset = decoder.readUnsignedShort();
		if (firstOffset < 0 || firstOffset > endOffset)
		{
			throw new IOException("Invalid glyph offset: " + firstOffset);
		}
		final int shift = 1;
		// The first offset, halved, is the number of entries in the offset table
		final int count = firstOffset >> shift;
		// There is one extra slot for an end sentinel, so every glyph has a following offset.
		this.offsets = new int[count + 1];
		this.offsets[0] = firstOffset;
		// Offsets must not decrease and must stay within the end; a bad value stops decoding with
		// IOException.
		for (int i = 1; i < count; ++i)
		{
			this.offsets[i] = decoder.readUnsignedShort();
			if (this.offsets[i] < this.offsets[i - 1] || this.offsets[i] > endOffset)
			{
				throw new IOException("Invalid glyph offset: " + this.offsets[i]);
			}
		}
		// For example, with length 20 and a first offset of 6, the count is 3 and the offsets
		// become 6, a, b, 18, so the last glyph takes 18 - b bytes.
		this.offsets[count] = endOffset;
		for (int i = 0; i < count; ++i)
		{
			final com.flagstone.transform.shape.Shape shape = new com.flagstone.transform.shape.Shape();
			shape.add(new com.flagstone.transform.shape.ShapeData(this.offsets[i + 1] - this.offsets[i], decoder));
			this.shapes.add(shape);
		}
		// The read must end exactly at the declared length.
		decoder.check(this.length);
		decoder.unmark();
	}
	
	@Override
	public String toString()
	{
		return String.format("DefineFont: { identifier=%d; shapes=%s}", Integer.valueOf(this.identifier), this.shapes);
	}
}
