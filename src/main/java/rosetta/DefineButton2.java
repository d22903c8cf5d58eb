package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * DefineButton2 defines a button with its button records and event handlers.
 */
public final class DefineButton2 implements Marker, Marker4 {

    private int identifier;
    private int type;
    private transient int length;
    private List<ButtonShape> buttonRecords;
    private List<EventHandler> handlers;

    /**
     * Creates a Marker that defines a button object within the Flash movie.
     *
     * @param coder
     *            the decoder reading the input stream.
     * @param context
     *            the context containing the state of the current decoding process.
     *
     * @throws IOException
     *             if there is a problem decoding the object.
     */
    public DefineButton2(SWFDecoder coder, Context context) throws IOException {
        // Decoding state for this tag, removed again at the end.
        context.put(2, 34);
        context.put(3, 1);

        length = coder.readUnsignedShort() & 0x3f;

        if (length == 63) {
            length = coder.readInt();
        }

        coder.mark();

        identifier = coder.readUnsignedShort();
        type = coder.readByte();

        // Read button records.
        buttonRecords = new ArrayList<ButtonShape>();

        final int actionOffset = coder.readUnsignedShort();

        while (coder.scanByte() != 0) {
            buttonRecords.add(new ButtonShape(coder, context));
        }

        coder.readByte();

        handlers = new ArrayList<EventHandler>();

        if (actionOffset != 0) {
            if (type == 1) {
                context.put(18, 1);
            }

            // An offset of 0 marks the last handler, which runs to the end of the tag.
            int offset;
            do {
                offset = coder.readUnsignedShort();
                int length = offset == 0 ? this.length - coder.bytesRead() - 2 : offset - 4;
                handlers.add(new EventHandler(length, coder, context));
            } while (offset != 0);

            context.remove(18);
        }

        context.remove(2);
        context.remove(3);

        coder.check(length);
        coder.unmark();
    }

    /**
     * Returns the type of button: TransitionType.PUSH when the type is 0, TransitionType.MENU otherwise.
     *
     * @return TransitionType.PUSH or TransitionType.MENU.
     */
    public TransitionType getActionType() {
        return type == 0x00 ? TransitionType.PUSH : TransitionType.MENU;
    }

    @Override
    public String toString() {
        return String.format("DefineButton2: " + "{ type=%s; identifier=%d; buttonRecords=%s; handlers=%s}",
                                getActionType(), identifier, buttonRecords, handlers);
    }
}
