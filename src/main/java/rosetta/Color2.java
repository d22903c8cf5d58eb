package rosetta;

import java.io.IOException;

/**
 * RGBA colour decoded from a Flash stream; equals and hashCode cover all four channels.
 */
public final class Color2 {

    private final transient int red;
    private final transient int green;
    private final transient int blue;
    private final transient int alpha;

    /**
     * Creates and initialises a Color object using data encoded in the Flash
     * binary format.
     *
     * @param coder
     *            the decoder that contains the encoded object.
     * @param context
     *            the decoding context.
     *
     * @throws IOException
     *             if there is an error decoding the data.
     */
    public Color2(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
            throws IOException {
        this.red = coder.readByte();
        this.green = coder.readByte();
        this.blue = coder.readByte();
        // Alpha is read only when context.a(3) is true. Otherwise the colour is fully opaque at
        // 255 and one byte fewer is consumed.
        if (context.contains(3)) {
            this.alpha = coder.readByte();
        } else {
            this.alpha = 255;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Color2) {
            final Color2 color = (Color2) obj;

            return ((this.red == color.red) && (this.green == color.green)
                    && (this.blue == color.blue) && (this.alpha == color.alpha));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash uses the 31-multiplier over red, green, blue and alpha in that order, consistent
        // with equals.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        result = 31 * result + alpha;
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "Color: { red=%d; green=%d; blue=%d; alpha=%d}",
                Integer.valueOf(this.red), Integer.valueOf(this.green),
                Integer.valueOf(this.blue), Integer.valueOf(this.alpha));
    }
}
