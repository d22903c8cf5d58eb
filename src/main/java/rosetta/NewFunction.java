package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The NewFunction object defines an action script function that is encoded using the binary format
 * of the Flash Player.
 */
public final class NewFunction {

  /** The function name. */
  private final transient String name;

  /** The arguments names for the function. */
  private final transient List<String> arguments;

  /** The list of actions to be executed when the function is called. */
  private final transient List<com.flagstone.transform.action.Action> actions;

  /** The number of bytes taken by the encoded actions. */
  private transient int endPosition;

  /**
   * Create and initialise a NewFunction object using data read from a stream.
   *
   * @param context the SWFContext of the movie clip.
   * @param input the byte stream from which the object should be decoded.
   * @throws IOException if an error occurs while reading from the input stream.
   */
  public NewFunction(final SWFDecoder input, final Context context) throws IOException {
    input.readUnsignedShort();

    name = input.readString();

    final int numOfArgs = input.readUnsignedShort();
    // Presized to the argument count. A count of zero leaves the list empty.
    arguments = new ArrayList<>(numOfArgs);

    if (numOfArgs > 0) {

      for (int i = 0; i < numOfArgs; i++) {
        arguments.add(input.readString());
      }
    }

    // Actions use a different decoder from the one used for filters in PlaceObject3.
    final SWFFactory<com.flagstone.transform.action.Action> decoder = context.getRegistry().getActionDecoder();

    actions = new ArrayList<>();

    // Actions are decoded while input.b() is below endPosition. Each decoder call must advance
    // b(), or this loop never ends.
    endPosition = input.readUnsignedShort();

    input.mark();

    while (input.bytesRead() < endPosition) {
      decoder.getObject(actions, input, context);
    }

    input.unmark();
  }

  @Override
  public String toString() {
    return String.format(
        "NewFunction: { name=%s; arguments=%s; actions=%s}", name, arguments, actions);
  }
}
