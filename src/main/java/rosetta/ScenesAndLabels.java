package rosetta;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** ScenesAndLabels defines the scenes and frame labels of a movie. */
public final class ScenesAndLabels implements Marker4 {

  private transient int flags;

  /** The frame indices and corresponding scene names. */
  private Map<Integer, String> scenes;

  /** The frame indices and corresponding frame labels. */
  private Map<Integer, String> labels;

  /**
   * Create a new ScenesAndLabels object by reading it from a byte coder.
   *
   * @param coder the byte coder use to decode the object.
   */
  public ScenesAndLabels(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
    // The low six bits hold the value. All six set (0x3F) means the real value follows as a
    // separate field.
    flags = coder.readUnsignedShort() & 0x3F;

    if (flags == 0x3F) {
      flags = coder.readInt();
    }

    coder.mark();
    int count = coder.readVarInt();

    // LinkedHashMap keeps the read order. A repeated frame index replaces the earlier name.
    scenes = new LinkedHashMap<>();
    for (int i = 0; i < count; i++) {
      scenes.put(coder.readVarInt(), coder.readString());
    }

    int labelCount = coder.readVarInt();
    labels = new LinkedHashMap<>();
    for (int i = 0; i < labelCount; i++) {
      labels.put(coder.readVarInt(), coder.readString());
    }

    coder.check(flags);
    coder.unmark();
  }

  /**
   * Return the scenes and labels of this object as a String.
   *
   * @return the string representation.
   */
  @Override
  public String toString() {
    return String.format("ScenesAndLabels: { scenes=%s; labels=%s}", scenes, labels);
  }
}
