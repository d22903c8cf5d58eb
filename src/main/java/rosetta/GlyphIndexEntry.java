/*
 * Reads one glyph entry from an SWF bit stream: an unsigned glyph index and then a signed advance.
 * The bit widths for these two fields come from the decoding Context under keys 14 and 13.
 * Equality, hashing and toString all use both values.
 */
package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class GlyphIndexEntry {
    private final transient int glyphIndex;
    private final transient int advance;

    public GlyphIndexEntry(final SWFDecoder coder, final Context context) throws IOException {
        this.glyphIndex = coder.readBits(context.get(14), false);
        this.advance = coder.readBits(context.get(13), true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null)
            return false;
        if (obj == this) return true;
        if (!(obj instanceof GlyphIndexEntry))
            return false;
        final GlyphIndexEntry rhs = (GlyphIndexEntry) obj;
        // Entries are equal only when both glyphIndex and advance match.
        return this.glyphIndex == rhs.glyphIndex && this.advance == rhs.advance;
    }

    @Override
    public int hashCode() {
        // For example, glyphIndex 2 and advance 5 give 31*2+5 = 67. Equal entries always get equal
        // hashes.
        return 31 * this.glyphIndex + this.advance;
    }

    @Override
    public String toString() {
        return String.format("GlyphIndex: { glyphIndex=%d; advance=%d}",
                Integer.valueOf(this.glyphIndex), Integer.valueOf(this.advance));
    }
}
