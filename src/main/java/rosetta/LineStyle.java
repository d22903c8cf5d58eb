package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Line width and color decoded from a SWF stream.
 */
public final class LineStyle {

  private Color2 color;

  private int width;

  /**
   * Creates and initialises a LineStyle object using data from a SWFDecoder.
   *
   * @param coder the SWFDecoder containing the encoded object.
   * @throws IOException if there is an error decoding the object.
   */
  public LineStyle(SWFDecoder coder, Context stateful) throws IOException {
    // Width comes first in the stream as an unsigned 16-bit value (0–65535), then the colour.
    width = coder.readUnsignedShort();
    // The colour reads from the same decoder and context, so this order must match the encoded
    // layout.
    color = new Color2(coder, stateful);
  }

  @Override public String toString() {
    return String.format("LineStyle : { width=%d; color=%s}", width, color);
  }
}
