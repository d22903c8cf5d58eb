package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the set of colours to be use when filling a shape. Defines a series of colour values
 * (Gradient objects). When filling, each pixel within the shape is filled with a colour taken from
 * the gradient. The colour is based on the pixel's distance from either the center of the shape
 * or an edge of the shape (depending on the gradient) from the colour ramp. Contains
 * transformations that map the logical space used by gradients into coordinates used by the shape
 * being filled.
 */
public final class FocalGradientFill implements FillStyle {

  /** The transformation to apply to the gradient. */
  private CoordTransform transform;
  /** The interpolation mode used with the gradient. */
  private int interpolation;
  /** The spread mode to apply when filling the gradient. */
  private int spread;
  /** The focal point for the gradient around which the gradient is filled according to the colour
      values. */
  private int focalPoint;
  /** The number of gradients. */
  private transient int gradientCount;
  /** The list of Gradient objects that define the colour ramp for the gradient. */
  private List<com.flagstone.transform.fillstyle.Gradient> gradients;

  /**
   * Create and initialise a FocalGradientFill object using data read from a stream.
   *
   * @param context the SWFContext of the movie clip.
   * @param input the byte stream from which the object should be decoded.
   * @throws IOException if an error occurs while reading from the input stream.
   */
  public FocalGradientFill(final SWFDecoder input, final Context context) throws IOException {
    transform = new CoordTransform(input);

    // One byte packs three fields. The top two bits are spread, the next two are interpolation,
    // and the low four are the count, so there are at most 15 gradients.
    gradientCount = input.readByte();
    // Spread and interpolation are kept unshifted. For example, byte 0x52 gives spread 0x40,
    // interpolation 0x10 and count 2.
    spread = gradientCount & 0xC0;
    interpolation = gradientCount & 0x30;

    gradientCount = gradientCount & 0x0F;

    gradients = new ArrayList<>(gradientCount);

    for (int i = 0; i < gradientCount; i++) {
      gradients.add(new com.flagstone.transform.fillstyle.Gradient(input, context));
    }

    // The focal point comes after the gradients in the stream, so it must be read last.
    focalPoint = input.readSignedShort();
  }

  public float getFocalPoint() {
    // Fixed point with 8 fraction bits. For example, 128 gives 0.5.
    return ((float) focalPoint) / 256F;
  }

  public InterpolationMode getInterpolation() {
    return InterpolationMode.fromInt(interpolation);
  }

  public SpreadMode getSpread() {
    return SpreadMode.fromInt(spread);
  }

  @Override
  public String toString() {
    return String.format(
        "FocalGradientFill: { spread=%s; interpolation=%s;"
            + " focalPoint=%f; transform=%s; gradients=%s}",
        getSpread(), getInterpolation(), getFocalPoint(), transform.toString(), gradients.toString());
  }
}
