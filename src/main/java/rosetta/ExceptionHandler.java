/*
 * Decodes a try/catch/finally action record from a Flash stream: a length, a flag byte, three
 * block sizes, then either a catch variable name or a register number. Each block is then filled
 * by the action decoder taken from the context's registry. The fields are read only by toString.
 */
package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ExceptionHandler with try, catch and finally blocks of actions.
 */
public final class ExceptionHandler {

    private transient int length;
    private transient int tryLength;
    private transient int catchLength;
    private transient int finallyLength;

    private final transient String variable;
    private final transient int register;

    private final transient List<com.flagstone.transform.action.Action> tryBlocks;
    private final transient List<com.flagstone.transform.action.Action> catchBlocks;
    private final transient List<com.flagstone.transform.action.Action> finallyBlocks;

    /**
     * Creates an ExceptionHandler by decoding it from a Flash movie.
     *
     * @param coder the decoder reading the contents of a Flash movie.
     * @param context the context holding the current state of the decoding process.
     *
     * @throws IOException if there is a problem decoding the object.
     */
    public ExceptionHandler(final SWFDecoder coder,
                            final Context context) throws IOException {
        length = coder.readUnsignedShort();

        final int flags = coder.readByte();
        // Bit 0x04 selects a named catch variable, 0x02 a finally block and 0x01 a catch block;
        // for example, flags 0x05 give a variable and a catch block but no finally block.
        final boolean useVariable = ((flags & 0x04) >> 2) == 1 ? true : false;
        final boolean useFinally = ((flags & 0x02) >> 1) == 1 ? true : false;
        final boolean useCatch = (flags & 0x01) == 1 ? true : false;

        tryLength = coder.readUnsignedShort();
        catchLength = coder.readUnsignedShort();
        finallyLength = coder.readUnsignedShort();

        // A length of 8 covers only the fixed header, so the block sizes are added; for example, 8
        // + 10 + 4 + 0 gives 22.
        if (length == 8) {
            length += tryLength;
            length += catchLength;
            length += finallyLength;
        }

        // Exactly one of variable and register carries data: a named variable leaves register at
        // 0, and a register leaves variable empty.
        if (useVariable) {
            variable = coder.readString();
            register = 0;
        } else {
            variable = "";
            register = coder.readByte();
        }

        tryBlocks = new ArrayList<com.flagstone.transform.action.Action>();
        catchBlocks = new ArrayList<com.flagstone.transform.action.Action>();
        finallyBlocks = new ArrayList<com.flagstone.transform.action.Action>();

        final SWFFactory<com.flagstone.transform.action.Action> coders = context.getRegistry().getActionDecoder();

        // Between mark and unmark the factory decodes one action per pass, appending it to
        // tryBlocks, until bytesRead reaches tryLength.
        coder.mark();
        while (coder.bytesRead() < tryLength) {
            coders.getObject(tryBlocks, coder, context);
        }
        coder.unmark();

        // The catch and finally sizes were read above whatever the flags say, but their blocks are
        // decoded only when the matching flag bit is set.
        if (useCatch) {
            coder.mark();
            while (coder.bytesRead() < catchLength) {
                coders.getObject(catchBlocks, coder, context);
            }
            coder.unmark();
        }

        if (useFinally) {
            coder.mark();
            while (coder.bytesRead() < finallyLength) {
                coders.getObject(finallyBlocks, coder, context);
            }
            coder.unmark();
        }
    }

    @Override
    public String toString() {
        return String.format("ExceptionHandler: "
                            + "{ variable=%s; "
                            + "register=%d "
                            + "try=%s; "
                            + "catch=%s; "
                            + "final=%s}",
                            variable, register, tryBlocks, catchBlocks, finallyBlocks);
    }
}
