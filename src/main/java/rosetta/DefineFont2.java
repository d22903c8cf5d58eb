/*
 * Decodes a font definition record from an SWF stream into per-glyph shapes, character codes and
 * optional layout metrics. The constructor does all the work in stream order: record header, flag
 * byte, language and name, offset table, glyph shapes, code table, and then the layout block only
 * when its flag is set. When wide codes are used, key 4 is placed in the shared decoding Context
 * while the body is read. The body is bracketed by coder.mark and a coder.check against the
 * declared length.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineFont2 implements Marker4 {
    private int identifier;
    private boolean italic;
    private int language;
    private int leading;
    private transient int length;
    private transient boolean wideCodes;
    private int ascent;
    private int descent;
    private int encoding;
    private String fontName;
    private List<com.flagstone.transform.shape.Shape> shapes;
    private List<Integer> codes;
    private List<Integer> advances;
    private List<com.flagstone.transform.datatype.Bounds> bounds;
    private List<KerningPair> kernings;
    private boolean bold;
    private boolean small;
    private transient boolean largeOffsets;

    public DefineFont2(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        // The low six bits of the record header give the body length, and 63 means the real length
        // follows as a 32-bit int, so a 40-byte body is stored inline while a 300-byte body takes
        // the long form.
        this.length = coder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        // The mark is set after the header, so the final check covers only the body whose length
        // was just read.
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        this.shapes = new ArrayList<>();
        this.codes = new ArrayList<>();
        this.advances = new ArrayList<>();
        this.bounds = new ArrayList<>();
        this.kernings = new ArrayList<>();
        // Flag byte as decoded below: bit 7 means layout is present, bits 4 to 6 hold the coding,
        // bit 3 selects 32-bit offsets, bit 2 selects 16-bit codes, bit 1 is italic and bit 0 is
        // bold. For example, 0x94 gives layout, coding 1 and wide codes.
        int flags = coder.readByte();
        boolean hasLayout = (flags & 128) != 0;
        int coding = (flags >> 4) & 7;
        // Coding 1 maps to encoding 1 and coding 4 to encoding 2. Coding 2 leaves encoding at 0
        // and sets small instead, and any other value leaves both at their defaults.
        this.encoding = 0;
        if (coding == 1) {
            this.encoding = 1;
        } else if (coding == 2) {
            this.small = true;
        } else if (coding == 4) {
            this.encoding = 2;
        }
        this.largeOffsets = (flags & 8) != 0;
        this.wideCodes = (flags & 4) != 0;
        this.italic = (flags & 2) != 0;
        this.bold = (flags & 1) != 0;
        if (this.wideCodes) {
            context.put(4, 1);
        }
        this.language = coder.readByte();
        this.fontName = coder.readString(coder.readByte());
        // Strip trailing null terminators from the font name.
        if (this.fontName.length() > 0) {
            while (this.fontName.length() > 0 && this.fontName.charAt(this.fontName.length() - 1) == 0) {
                this.fontName = this.fontName.substring(0, this.fontName.length() - 1);
            }
        }
        int glyphCount = coder.readUnsignedShort();
        // One extra slot holds the offset that ends the last glyph, so each glyph's size is the
        // difference of neighbouring entries: offsets 10, 30, 55 for two glyphs give sizes 20 and
        // 25. With zero glyphs only that end offset is read.
        int[] offsets = new int[glyphCount + 1];
        if (this.largeOffsets) {
            for (int i = 0; i < glyphCount; i++) {
                offsets[i] = coder.readInt();
            }
        } else {
            for (int i2 = 0; i2 < glyphCount; i2++) {
                offsets[i2] = coder.readUnsignedShort();
            }
        }
        if (this.largeOffsets) {
            offsets[glyphCount] = coder.readInt();
        } else {
            offsets[glyphCount] = coder.readUnsignedShort();
        }
        for (int index = 0; index < glyphCount; index++) {
            com.flagstone.transform.shape.Shape shapeRecord = new com.flagstone.transform.shape.Shape();
            // Glyph outlines are kept as raw ShapeData of the computed byte count, not parsed into
            // records.
            shapeRecord.add(new com.flagstone.transform.shape.ShapeData(offsets[index + 1] - offsets[index], coder));
            this.shapes.add(shapeRecord);
        }
        // Codes come in glyph order, one per glyph, as 16-bit values when wideCodes is set and as
        // single bytes otherwise.
        if (this.wideCodes) {
            for (int index2 = 0; index2 < glyphCount; index2++) {
                this.codes.add(Integer.valueOf(coder.readUnsignedShort()));
            }
        } else {
            for (int index3 = 0; index3 < glyphCount; index3++) {
                this.codes.add(Integer.valueOf(coder.readByte()));
            }
        }
        // Without the layout flag, ascent, descent and leading stay 0 and the advance, bounds and
        // kerning lists stay empty.
        if (hasLayout) {
            this.ascent = coder.readSignedShort();
            this.descent = coder.readSignedShort();
            this.leading = coder.readSignedShort();
            // Advances and bounds are two separate per-glyph runs: all advances first, then all
            // bounds, then a kerning count followed by that many pairs decoded with the shared
            // context.
            for (int index4 = 0; index4 < glyphCount; index4++) {
                this.advances.add(Integer.valueOf(coder.readSignedShort()));
            }
            for (int index5 = 0; index5 < glyphCount; index5++) {
                this.bounds.add(new com.flagstone.transform.datatype.Bounds(coder));
            }
            int numKernings = coder.readUnsignedShort();
            for (int index6 = 0; index6 < numKernings; index6++) {
                this.kernings.add(new KerningPair(coder, context));
            }
        }
        // Key 4 is removed whether or not it was set, so nothing from this record stays in the
        // shared context for later records.
        context.remove(4);
        coder.check(this.length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("DefineFont2: { identifier=%d; encoding=%s; small=%s; italic=%s; bold=%s; language=%s; name=%s; shapes=%s; codes=%s; ascent=%d; descent=%d; leading=%d; advances=%s; bounds=%s; kernings=%s}", Integer.valueOf(this.identifier), Integer.valueOf(this.encoding), Boolean.valueOf(this.small), Boolean.valueOf(this.italic), Boolean.valueOf(this.bold), Integer.valueOf(this.language), this.fontName, this.shapes, this.codes, Integer.valueOf(this.ascent), Integer.valueOf(this.descent), Integer.valueOf(this.leading), this.advances, this.bounds, this.kernings);
    }
}
