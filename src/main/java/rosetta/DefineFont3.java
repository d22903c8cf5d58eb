package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The DefineFont3 tag: the glyph shapes, character codes and, optionally, the layout information of a font.
 */
public final class DefineFont3 implements Marker4 {

    /** Length of tag. */
    private transient int tagLength;
    /** Uniquely identifies this font within the SWF file. */
    private int identifier;
    /** The shapes for each character in the font */
    private List<com.flagstone.transform.shape.Shape> shapes;
    /** The code for each character in the font. */
    private List<Integer> codes;
    /** The advance, i.e. width of each glyph. */
    private List<Integer> advances;
    /** The bounds of each glyph. */
    private List<com.flagstone.transform.datatype.Bounds> bounds;
    /** Any additional kerning pairs. */
    private List<KerningPair> kernings;
    /** Indicates the format used to encode the font name and each character. */
    private int encoding;
    /** Indicates whether the font is flagged as a small font. */
    private boolean small;
    /** Indicates whether the character codes are 8- or 16-bit values. */
    private transient boolean wideCodes;
    /** Indicates whether the glyph offsets are stored as 16- or 32-bit integers. */
    private transient boolean wideOffsets;
    /** Indicates if the font is italicized. */
    private boolean italic;
    /** Indicates if the font is bolded. */
    private boolean bold;
    /** Identifies the language of the text displayed using the font. */
    private int language;
    /** Name of the font. */
    private String name;
    /** The ascent, i.e. the distance from the baseline to the top of a character. */
    private int ascent;
    /** The descent, i.e. the distance from the baseline to the bottom of a character. */
    private int descent;
    /** The leading, i.e. the distance from the descent of one line to the ascent of the next line. */
    private int leading;

    /**
     * Creates and initialises a DefineFont3 object using a decoder.
     *
     * @param decoder the decoder used to read the data.
     * @param context the decoder context.
     * @throws IOException if there is an error decoding the data.
     */
    public DefineFont3(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context)
            throws IOException {
        // Only the low six bits of this field give the length; the value 0x3F means the full
        // length is read from the next field instead.
        tagLength = decoder.readUnsignedShort() & 0x003F;
        if (tagLength == 0x003F) {
            tagLength = decoder.readInt();
        }

        decoder.mark();

        identifier = decoder.readUnsignedShort();

        shapes = new ArrayList<>();
        codes = new ArrayList<>();
        advances = new ArrayList<>();
        bounds = new ArrayList<>();
        kernings = new ArrayList<>();

        // Flag bits: 0x80 marks layout data, bits 4-6 the encoding, 0x08 wide offsets, 0x04 wide
        // codes, 0x02 italic and 0x01 bold.
        int flags = decoder.readByte();
        boolean hasLayout = (flags & 0x0080) != 0;

        // Bits 4-6 hold the encoding; only a single set bit is recognised.
        int encodingBits = flags >> 4 & 7;
        // A value of 2 marks the font as small and keeps encoding 0; combinations such as 3 or 6
        // also leave encoding 0.
        encoding = 0;
        if (encodingBits == 1) {
            encoding = 1;
        } else if (encodingBits == 2) {
            small = true;
        } else if (encodingBits == 4) {
            encoding = 2;
        }

        wideOffsets = (flags & 0x08) != 0;
        wideCodes = (flags & 0x04) != 0;
        italic = (flags & 0x02) != 0;
        bold = (flags & 0x01) != 0;

        // Set only for wide codes; it is paired with context.e(4) once all fields are read.
        if (wideCodes) {
            context.put(4, 1);
        }

        language = decoder.readByte();

        int length = decoder.readByte();
        name = decoder.readString(length);

        // Trailing NUL characters are removed, so a name made only of NULs ends up empty.
        if (name.length() > 0) {
            while (name.length() > 0 && name.charAt(name.length() - 1) == '\0') {
                name = name.substring(0, name.length() - 1);
            }
        }

        int count = decoder.readUnsignedShort();
        // One extra slot holds the offset that ends the last glyph, and glyph i spans offsets[i +
        // 1] - offsets[i]. For example, offsets 8, 20 and 35 with count 2 give glyph sizes 12 and
        // 15.
        int[] offsets = new int[count + 1];

        if (wideOffsets) {
            for (int i = 0; i < count; i++) {
                offsets[i] = decoder.readInt();
            }
        } else {
            for (int i = 0; i < count; i++) {
                offsets[i] = decoder.readUnsignedShort();
            }
        }

        // The closing offset is read only while the decoder's position is still below tagLength;
        // otherwise offsets[count] stays 0.
        if (decoder.bytesRead() < tagLength) {
            if (wideOffsets) {
                offsets[count] = decoder.readInt();
            } else {
                offsets[count] = decoder.readUnsignedShort();
            }
        }

        // Shapes come before codes in the stream, and each ShapeData is given the size computed
        // from its offsets.
        for (int i = 0; i < count; i++) {
            com.flagstone.transform.shape.Shape shape = new com.flagstone.transform.shape.Shape();
            shape.add(new com.flagstone.transform.shape.ShapeData(offsets[i + 1] - offsets[i], decoder));

            shapes.add(shape);
        }

        // Codes are read in glyph order, so codes.get(i) belongs to shapes.get(i).
        if (wideCodes) {
            for (int i = 0; i < count; i++) {
                codes.add(decoder.readUnsignedShort());
            }
        } else {
            for (int i = 0; i < count; i++) {
                codes.add(decoder.readByte());
            }
        }

        // Layout is read when it is flagged or when bytes remain before tagLength. Advances and
        // bounds each hold exactly count entries, and the kerning pairs carry their own count.
        if (hasLayout || (decoder.bytesRead() < tagLength)) {
            ascent = decoder.readSignedShort();
            descent = decoder.readSignedShort();
            leading = decoder.readSignedShort();

            for (int i = 0; i < count; i++) {
                advances.add(decoder.readSignedShort());
            }

            for (int i = 0; i < count; i++) {
                bounds.add(new com.flagstone.transform.datatype.Bounds(decoder));
            }

            int numKerningPairs = decoder.readUnsignedShort();
            for (int i = 0; i < numKerningPairs; i++) {
                kernings.add(new KerningPair(decoder, context));
            }
        }

        context.remove(4);

        decoder.check(tagLength);
        decoder.unmark();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return String.format(
            "DefineFont3: { identifier=%d; encoding=%d; small=%b; italic=%b; bold=%b; language=%s; "
                + "name=%s; shapes=%s; codes=%s; ascent=%d; descent=%d; leading=%d; advances=%s; "
                + "bounds=%s; kernings=%s}",
            identifier, encoding, small, italic, bold, language, name, shapes, codes, ascent, descent, leading,
            advances, bounds, kernings);
    }
}
