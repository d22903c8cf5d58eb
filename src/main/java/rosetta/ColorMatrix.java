package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds twenty floats read from a SWF decoder and compares, hashes and prints them by content.
 */
public final class ColorMatrix {
  /**
   * Twenty values, which toString prints as four rows of five.
   */
  private final transient float[] matrix;

  public ColorMatrix(SWFDecoder coder) throws IOException {
    matrix = new float[20];
    for (int i = 0; i < 20; i++) {
      // Reinterprets each 32-bit int bit for bit as a float; an IOException partway through aborts
      // construction.
      matrix[i] = Float.intBitsToFloat(coder.readInt());
    }
  }

  @Override public boolean equals(final Object object) {
    boolean result = false;

    if (object != null) {
      if (object == this) {
        result = true;
      } else if (object instanceof ColorMatrix) {
        final ColorMatrix color = (ColorMatrix) object;
        // Arrays.equals compares floats by their bits, so NaN equals NaN while 0.0 and -0.0
        // differ.
        result = Arrays.equals(matrix, color.matrix);
      }
    }

    return result;
  }

  @Override public int hashCode() {
    return Arrays.hashCode(matrix);
  }

  @Override public String toString() {
    return String.format(
        "ColorMatrix: { matrix=[[%f %f %f %f %f];[%f %f %f %f %f];[%f %f %f %f %f];[%f %f %f %f %f];]}",
        matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5], matrix[6], matrix[7],
        matrix[8], matrix[9], matrix[10], matrix[11], matrix[12], matrix[13], matrix[14],
        matrix[15], matrix[16], matrix[17], matrix[18], matrix[19]);
  }
}
