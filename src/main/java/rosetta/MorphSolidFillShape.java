/*
 * Decodes a morphing solid fill as two colours read back to back, start first and end second, from
 * the same decoder and context. toString reports both colours.
 */
package rosetta;

import java.io.IOException;

/**
 * The MorphSolidFill defines a solid colour for morphed shapes.
 */
public final class MorphSolidFillShape implements FillStyle {

    private Color2 startFill;
    private Color2 endFill;

    public MorphSolidFillShape(final com.flagstone.transform.coder.SWFDecoder input,
                               final com.flagstone.transform.coder.Context context) throws IOException {
        startFill = new Color2(input, context);
        endFill = new Color2(input, context);
    }

    @Override
    public String toString() {
        return String.format("MorphSolidFill: { start=%s; end=%s}", startFill, endFill);
    }
}
