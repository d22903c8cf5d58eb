/*
 * Decodes a text-field definition tag from a Flash byte stream in a single constructor pass and
 * exposes it only through toString. Two flag bytes decide which optional blocks follow, so the
 * read order below must match the stream layout exactly. The context key 3 is set during decoding
 * so that the nested Color2 read picks up an alpha byte.
 */
package rosetta;

import java.io.IOException;

/**
 * The DefineTextFieldTag class describes a TextField to be displayed at run time.
 */
public final class DefineTextFieldTag implements Marker4 {

    /**
     * Body length in bytes, taken from the tag header and used to check how much the constructor
     * consumed.
     */
    private transient int tagLength;

    private int identifier;
    private com.flagstone.transform.datatype.Bounds bounds;

    private boolean wordWrapped;
    private boolean multiline;
    private boolean password;
    private boolean readOnly;
    private boolean autoSize;
    private boolean selectable;
    private boolean bordered;
    private boolean html;
    private boolean embedded;

    private int fontIdentifier;
    private int fontHeight;
    private Color2 color;
    private int maxLength;
    private int alignment;
    /**
     * These stay null unless the layout flag is set, and toString then prints "null".
     */
    private Integer leftMargin;
    private Integer rightMargin;
    private Integer indent;
    private Integer leading;

    private String variableName = "";
    /**
     * Left as "" when the initial-text flag is clear; variableName is always overwritten.
     */
    private String initialText = "";

    /**
     * Creates and initialises a DefineTextFieldTag object using a decoder
     * to read the data from a Flash encoded byte stream.
     *
     * @param coder
     *            the decoder containing the encoded object.
     * @param context
     *            the decoding context.
     *
     * @throws IOException
     *             if there is an error decoding the data.
     */
    public DefineTextFieldTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
            throws IOException {
        // The low 6 bits of the header hold the length, e.g. header 0x0925 & 0x3F = 0x25, a
        // 37-byte body.
        tagLength = coder.readUnsignedShort() & 0x3F;

        // A length field of 0x3F (63) means the real length follows as a 32-bit int.
        if (tagLength == 0x3F) {
            tagLength = coder.readInt();
        }

        // Marks the position after the header, so check(tagLength) at the end measures only the
        // body.
        coder.mark();
        identifier = coder.readUnsignedShort();

        // Color2 reads a fourth alpha byte only while the context contains key 3, so this must
        // precede the color read.
        context.put(3, 1);

        bounds = new com.flagstone.transform.datatype.Bounds(coder);

        // First flag byte, e.g. 0x85 sets hasInitialText (0x80), hasColor (0x04) and hasFont
        // (0x01).
        int flags = coder.readByte();

        final boolean hasInitialText = (flags & 0x80) != 0;
        wordWrapped = (flags & 0x40) != 0;
        multiline = (flags & 0x20) != 0;
        password = (flags & 0x10) != 0;
        readOnly = (flags & 0x08) != 0;
        final boolean hasColor = (flags & 0x04) != 0;
        final boolean hasMaxLength = (flags & 0x02) != 0;
        final boolean hasFont = (flags & 0x01) != 0;

        flags = coder.readByte();

        final boolean hasFontName = (flags & 0x80) != 0;
        autoSize = (flags & 0x40) != 0;
        final boolean hasLayout = (flags & 0x20) != 0;
        // Inverted sense: a set bit means the field is not selectable.
        selectable = (flags & 0x10) == 0;
        bordered = (flags & 0x08) != 0;
        final boolean noSelect = (flags & 0x04) != 0;
        html = (flags & 0x02) != 0;
        embedded = (flags & 0x01) != 0;

        if (hasFont) {
            fontIdentifier = coder.readUnsignedShort();

            if (hasFontName) {
                // Read only to move the decoder past the font name; the value is not stored.
                coder.readString();
            }

            fontHeight = coder.readUnsignedShort();
        }

        if (hasColor) {
            color = new Color2(coder, context);
        }

        if (hasMaxLength) {
            maxLength = coder.readUnsignedShort();
        }

        if (hasLayout) {
            alignment = coder.readByte();
            leftMargin = coder.readUnsignedShort();
            rightMargin = coder.readUnsignedShort();
            indent = coder.readUnsignedShort();
            // Leading is read signed, unlike the unsigned margins and indent.
            leading = coder.readSignedShort();
        }

        variableName = coder.readString();

        if (hasInitialText) {
            initialText = coder.readString();
        }

        // Removes key 3 so colors decoded later, outside this tag, read no alpha byte.
        context.remove(3);

        coder.check(tagLength);
        coder.unmark();
    }

    @Override
    public String toString() {
        return "DefineTextField: { identifier = " + identifier + "; bounds = "
                + bounds.toString() + "; wordWrapped = " + wordWrapped
                + "; multiline = " + multiline + "; password = " + password
                + "; readOnly = " + readOnly + "; autoSize = " + autoSize
                + "; selectable = " + selectable + "; bordered = " + bordered
                + "; HTML = " + html + "; embedded = " + embedded
                + "; fontIdentifier = " + fontIdentifier + ";; fontHeight = "
                + fontHeight + "; color = " + color + "; maxLength = "
                + maxLength + "; alignment = " + alignment + "; leftMargin = "
                + leftMargin + "; rightMargin = " + rightMargin + "; indent = "
                + indent + "; leading = " + leading + "; variableName = "
                + variableName + "; initalText = " + initialText + " }";
    }
}
