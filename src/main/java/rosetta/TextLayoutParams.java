/*
 * Immutable text layout settings that act as a page layout with gravity 0 and span count 1.
 * Equality and hashing use only the text, so two instances that differ in margins or size compare
 * equal. WidthComparator orders instances by width, ascending.
 */
package rosetta;

import java.util.Comparator;

public final class TextLayoutParams implements basePageLayout {
    /**
     * DEFAULT has width 4, zero height and maxLines, LEFT alignment and singleLine true with
     * noEllipsize false, so its ellipsize comes out true.
     */
    public static final TextLayoutParams DEFAULT =
            new TextLayoutParams(0, 0, 0, Alignment.LEFT, 0, 4, 0, "", "", 0, 0, true, false);

    public static final WidthComparator WIDTH_COMPARATOR = new WidthComparator();

    public final int leftMargin;

    public final int topMargin;

    public final int rightMargin;

    public final Alignment alignment;

    public final int maxLines;

    public final int width;

    public final int height;

    public final String text;

    public final String fontName;

    public final boolean singleLine;

    public final boolean ellipsize;

    /**
     * firstIgnored and secondIgnored are accepted but not stored.
     */
    public TextLayoutParams(int leftMargin, int topMargin, int rightMargin, Alignment alignment, int maxLines,
            int width, int height, String text, String fontName, int firstIgnored, int secondIgnored,
            boolean singleLine, boolean noEllipsize) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.width = width;
        this.height = height;
        this.text = text;
        this.fontName = fontName;
        this.singleLine = singleLine;
        // only single-line text is ellipsized, unless that is turned off
        this.ellipsize = !noEllipsize && singleLine;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;

        if (obj == null || TextLayoutParams.class != obj.getClass()) return false;

        final TextLayoutParams that = (TextLayoutParams) obj;

        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        // Null text hashes to 68, and any other text to its hash plus 68, which stays consistent
        // with equals because both read only the text.
        int hash = text != null ? text.hashCode() : 0;

        hash += 68;

        return hash;
    }

    public static final class WidthComparator implements Comparator<TextLayoutParams> {
        private WidthComparator() {}

        @Override
        public int compare(TextLayoutParams op1, TextLayoutParams op2) {
            // Widths 4 and 10 give -6, so the narrower params sort first.
            return op1.width - op2.width;
        }
    }

    public enum Alignment {
        LEFT, RIGHT, LEFT_RIGHT, CENTER, NONE
    }
}
