/*
 * Decodes a shape record: its length, identifier, bounds, fill styles, line styles and shape.
 * While decoding, the constructor puts entries into the shared context that the nested decoders
 * can read, and removes them before the closing length check. The shape is decoded structurally
 * when the registry has a shape decoder; otherwise the remaining bytes are kept as raw shape data.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShapeDefinition3 implements Marker4
{
	private int identifier;
	private com.flagstone.transform.datatype.Bounds bounds;
	private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
	private List<Object> lineStyles;
	private com.flagstone.transform.shape.Shape shape;
	private transient int length;

	public ShapeDefinition3(final com.flagstone.transform.coder.SWFDecoder decoder, final com.flagstone.transform.coder.Context context)
			throws IOException
	{
		// The low six bits hold the length; when all are set, the length follows in its own field
		final int lengthMask = 63;
		if ((this.length = (decoder.readUnsignedShort() & lengthMask)) == lengthMask)
		{
			this.length = decoder.readInt();
		}
		decoder.mark();
		this.identifier = decoder.readUnsignedShort();
		// These context entries stay set for the nested style and shape decoders, and are removed
		// at the end so they do not leak into later records.
		context.put(3, 1);
		context.put(2, 32);
		this.bounds = new com.flagstone.transform.datatype.Bounds(decoder);
		int fillStyleCount = decoder.readByte();
		// A count byte of 255 means the real count follows as an unsigned 16-bit value.
		if (fillStyleCount == 255)
		{
			fillStyleCount = decoder.readUnsignedShort();
		}
		this.fillStyles = new ArrayList<>();
		this.lineStyles = new ArrayList<>();
		final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> fillStyleFactory = context.getRegistry().getFillStyleDecoder();
		for (int i = 0; i < fillStyleCount; ++i)
		{
			// The factory appends each decoded fill style to the list itself.
			fillStyleFactory.getObject(this.fillStyles, decoder, context);
		}
		int lineStyleCount = decoder.readByte();
		// This uses the same 255 escape as the fill style count.
		if (lineStyleCount == 255)
		{
			lineStyleCount = decoder.readUnsignedShort();
		}
		for (int i = 0; i < lineStyleCount; ++i)
		{
			this.lineStyles.add(new LineStyle(decoder, context));
		}
		context.put(8, 1);
		if (context.getRegistry().getShapeDecoder() == null)
		{
			this.shape = new com.flagstone.transform.shape.Shape();
			// The raw data takes every byte left in the record, which is the declared length minus
			// what the decoder reports as read so far.
			this.shape.add(new com.flagstone.transform.shape.ShapeData(this.length - decoder.bytesRead(), decoder));
		}
		else
		{
			this.shape = new com.flagstone.transform.shape.Shape(decoder, context);
		}
		context.remove(3);
		context.remove(8);
		context.remove(2);
		// This confirms that decoding consumed exactly the declared length.
		decoder.check(this.length);
		decoder.unmark();
	}

	@Override
	public String toString()
	{
		final Object[] array = new Object[5];
		array[0] = Integer.valueOf(this.identifier);
		array[1] = this.bounds;
		array[2] = this.fillStyles;
		array[3] = this.lineStyles;
		array[4] = this.shape;
		return String.format("DefineShape3: { identifier=%d; bounds=%s; fillStyles=%s; lineStyles=%s; shape=%s}", array);
	}
}
