package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The StringTable class holds a table of string values. */
public final class StringTable {

  private transient int count;

  /** The list of string values. */
  private List<String> values;

  /**
   * Create a new StringTable object by reading it from a byte coder.
   *
   * @param coder the byte coder use to decode the object.
   */
  public StringTable(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
    int flags = coder.readUnsignedShort();

    count = coder.readUnsignedShort();
    // Sized to count so adding every value never resizes. A negative count makes this constructor
    // throw IllegalArgumentException.
    values = new ArrayList<>(count);

    if (count > 0) {
      for (int i = 0; i < count; i++) {
        // Values are kept in read order.
        values.add(coder.readString());
      }
    }
  }

  /**
   * Return the values of this table as a String.
   *
   * @return the string representation.
   */
  @Override
  public String toString() {
    return String.format("Table: { values=%s}", values);
  }
}
