package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@code MorphGradientFill} object describes how a morph shape is filled with a gradient.
 */
@SuppressWarnings("unused")
public final class MorphGradientFill implements FillStyle {

    /**
     * The gradient transform at the start of the morph.
     */
    private CoordTransform start;
    /**
     * The gradient transform at the end of the morph.
     */
    private CoordTransform end;
    /**
     * The number of entries in the array of {@linkplain MorphGradient morph gradients}.
     */
    private transient int gradientCount;
    /**
     * An array of {@linkplain MorphGradient morph gradients}.
     */
    private List<MorphGradient> gradients;

    /**
     * Creates and initialises a {@code MorphGradientFill} object using a Transcoder.
     *
     * @param flags unused.
     */
    public MorphGradientFill(final int flags,
                             final com.flagstone.transform.coder.SWFDecoder coder,
                             final com.flagstone.transform.coder.Context context) throws IOException {

        // The start transform, the end transform and then the count are read in this order,
        // because each one consumes data from the same coder.
        this.start = new CoordTransform(coder);
        this.end = new CoordTransform(coder);

        // Only the low four bits count, so at most 15 gradients follow. A zero gives an empty
        // list.
        this.gradientCount = coder.readByte() & 0x0f;

        this.gradients = new ArrayList<>(this.gradientCount);

        for (int i = 0; i < this.gradientCount; i++) {
            this.gradients.add(new MorphGradient(coder, context));
        }
    }

    @Override
    public String toString() {
        return String.format("MorphGradientFill: { " +
                        "start=%s; end=%s; gradients=%s}",
                this.start,
                this.end,
                this.gradients);
    }
}
