/*
 * Decodes a shape style change record from a bit stream. Each of the five low bits of the caller's
 * flags enables one optional part, and the parts are read in a fixed order: move, fill index,
 * alternate fill index, line index, then new style lists. Index widths come from bit counts kept
 * in the shared decoder context under keys 11 and 12. A record that carries new styles overwrites
 * those counts, so later records read their indices with the new widths.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a shape style change record: an optional move, fill and line
 * style indices and, optionally, new fill and line style lists.
 */
public final class ShapeStyleRecord implements Marker {

	@SuppressWarnings("unused") private transient boolean stylesFlag;
	@SuppressWarnings("unused") private transient boolean lineFlag;
	@SuppressWarnings("unused") private transient boolean altFlag;
	@SuppressWarnings("unused") private transient boolean fillFlag;
	@SuppressWarnings("unused") private transient boolean hasMove;

	private Integer moveX;
	private Integer moveY;
	@SuppressWarnings("unused") private Integer fillIndex;
	@SuppressWarnings("unused") private Integer lineIndex;
	@SuppressWarnings("unused") private Integer altIndex;
	private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
	private List<LineStyle> lineStyles;

	public ShapeStyleRecord(final int flags, final com.flagstone.transform.coder.SWFDecoder input,
			final com.flagstone.transform.coder.Context context) throws IOException {
		Integer fillBitsKey = 11;
		Integer lineBitsKey = 12;
		// Both widths are read before any decoding, which is before this record can replace them.
		int bitsFill = context.get(fillBitsKey);
		int bitsLine = context.get(lineBitsKey);

		// For example, flags 0x13 set stylesFlag (0x10), fillFlag (0x02) and hasMove (0x01), and
		// leave the other two bits off.
		stylesFlag = (flags & 0x10) != 0;
		lineFlag = (flags & 0x08) != 0;
		altFlag = (flags & 0x04) != 0;
		fillFlag = (flags & 0x02) != 0;
		hasMove = (flags & 0x01) != 0;

		if (hasMove) {
			// A 5-bit field gives the width used for both move values; a width of 7 reads 7 bits
			// for x and then 7 for y.
			int bits = input.readBits(5, false);
			moveX = input.readBits(bits, true);
			moveY = input.readBits(bits, true);
		}

		// The lists are always created, so toString shows empty lists when the record carries no
		// styles.
		fillStyles = new ArrayList<com.flagstone.transform.fillstyle.FillStyle>();
		lineStyles = new ArrayList<LineStyle>();

		if (fillFlag) {
			fillIndex = input.readBits(bitsFill, false);
		}
		if (altFlag) {
			// The alternate fill index uses the fill width too, not a width of its own.
			altIndex = input.readBits(bitsFill, false);
		}
		if (lineFlag) {
			lineIndex = input.readBits(bitsLine, false);
		}

		if (stylesFlag) {
			// The style lists start at a byte boundary, so any bits left in the current byte are
			// skipped.
			input.alignToByte();

			int count = input.readByte();

			// 0xFF marks an extended count that follows
			if ((context.contains(8)) && (count == 0xFF)) {
				count = input.readUnsignedShort();
			}

			com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> factory = context.getRegistry().getFillStyleDecoder();
			for (int i = 0; i < count; i++) {
				// fillStyles goes to the factory on each pass instead of receiving a returned
				// value.
				factory.getObject(fillStyles, input, context);
			}

			count = input.readByte();

			// Line styles follow the same extended-count rule as fill styles.
			if ((context.contains(8)) && (count == 0xFF)) {
				count = input.readUnsignedShort();
			}

			for (int i = 0; i < count; i++) {
				lineStyles.add(new LineStyle(input, context));
			}

			count = input.readByte();

			context.put(fillBitsKey, (count & 0xF0) >> 4);
			context.put(lineBitsKey, count & 0xF);
		}
	}

	@Override
	public String toString() {
		return String.format(
				"ShapeStyle: { move=(%d, %d); fill=%d; alt=%d; line=%d; fillStyles=%s; lineStyles=%s}", moveX,
				moveY, fillIndex, altIndex, lineIndex, fillStyles, lineStyles);
	}
}
