package rosetta;

import java.io.IOException;

/** The MorphGradient class defines a morphing gradient fill style. */
public final class MorphGradient {

  /** The starting gradient used to create the gradient fill. */
  private com.flagstone.transform.fillstyle.Gradient startGradient;

  /** The ending gradient used to create the gradient fill. */
  private com.flagstone.transform.fillstyle.Gradient endGradient;

  /**
   * Create a new MorphGradient object by reading the object's internal representation from a byte
   * coder.
   *
   * @param coder the byte coder use to decode the object.
   * @param context the context passed on to each gradient.
   */
  public MorphGradient(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
      throws IOException {
    // Both gradients are read from the same coder in sequence, so start must be read first.
    // Swapping these lines swaps the gradients.
    startGradient = new com.flagstone.transform.fillstyle.Gradient(coder, context);
    endGradient = new com.flagstone.transform.fillstyle.Gradient(coder, context);
  }

  /**
   * Return the start and end gradients of this object as a String.
   *
   * @return the string representation.
   */
  @Override
  public String toString() {
    return String.format("MorphGradient: { start=%s; end=%s}", startGradient.toString(),
        endGradient.toString());
  }
}
