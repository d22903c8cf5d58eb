/*
 * Decodes a morphing focal gradient fill. It reads start and end transforms, then one packed byte
 * holding spread, interpolation and gradient count, then that many morph gradients, and finally
 * start and end focal points as signed shorts. The getters turn the masked bits into enum values
 * and the focal points into scale factors.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MorphFocalGradientFill implements FillStyle {
    private CoordTransform startTransform;

    private CoordTransform endTransform;

    private transient int gradientCount;

    private int spreadBits;

    private int interpolationBits;

    private List<MorphGradient> gradients;

    private int startFocalPoint;

    private int endFocalPoint;

    public MorphFocalGradientFill(com.flagstone.transform.coder.SWFDecoder reader, com.flagstone.transform.coder.Context context)
            throws IOException {
        startTransform = new CoordTransform(reader);
        endTransform = new CoordTransform(reader);

        gradientCount = reader.readByte();
        // Bits 7–6 hold spread, 5–4 interpolation and 3–0 the count, which is therefore 0–15. The
        // masked values keep their bit positions and are not shifted. Example: byte 0x53 gives
        // spread 0x40, interpolation 0x10 and count 3.
        spreadBits = gradientCount & 192;
        interpolationBits = gradientCount & 48;
        gradientCount = gradientCount & 15;

        gradients = new ArrayList<>(gradientCount);

        for (int i = 0; i < gradientCount; i++) {
            gradients.add(new MorphGradient(reader, context));
        }

        startFocalPoint = reader.readSignedShort();
        endFocalPoint = reader.readSignedShort();
    }

    public float getFocalEndScale() {
        // Focal points are fixed point with 8 fractional bits: 256 gives 1.0 and -128 gives -0.5.
        return endFocalPoint / 256f;
    }

    public InterpolationMode getInterpolation() {
        // fromInt receives the unshifted masked value, such as 0x10 rather than 1.
        return InterpolationMode.fromInt(interpolationBits);
    }

    public SpreadMode getSpread() {
        return SpreadMode.fromInt(spreadBits);
    }

    public float getFocalStartScale() {
        return startFocalPoint / 256f;
    }

    @Override
    public String toString() {
        return String.format("MorphFocalGradientFill: { spread=%s; interpolation=%s; "
                        + "startFocalPoint=%f; endFocalPoint=%f; "
                        + "startTransform=%s; endTransform=%s; gradients=%s}",
                getSpread(), getInterpolation(),
                getFocalStartScale(), getFocalEndScale(),
                startTransform.toString(), endTransform.toString(), gradients.toString());
    }
}
