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

    private final transient List<Object> tryBlocks;
    private final transient List<Object> catchBlocks;
    private final transient List<Object> finallyBlocks;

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
        length = coder.q();

        final int flags = coder.j();
        final boolean useVariable = ((flags & 0x04) >> 2) == 1 ? true : false;
        final boolean useFinally = ((flags & 0x02) >> 1) == 1 ? true : false;
        final boolean useCatch = (flags & 0x01) == 1 ? true : false;

        tryLength = coder.q();
        catchLength = coder.q();
        finallyLength = coder.q();

        if (length == 8) {
            length += tryLength;
            length += catchLength;
            length += finallyLength;
        }

        if (useVariable) {
            variable = coder.o();
            register = 0;
        } else {
            variable = "";
            register = coder.j();
        }

        tryBlocks = new ArrayList<Object>();
        catchBlocks = new ArrayList<Object>();
        finallyBlocks = new ArrayList<Object>();

        final SWFFactory<Object> coders = context.c().a();

        coder.h();
        while (coder.b() < tryLength) {
            coders.a(tryBlocks, coder, context);
        }
        coder.y();

        if (useCatch) {
            coder.h();
            while (coder.b() < catchLength) {
                coders.a(catchBlocks, coder, context);
            }
            coder.y();
        }

        if (useFinally) {
            coder.h();
            while (coder.b() < finallyLength) {
                coders.a(finallyBlocks, coder, context);
            }
            coder.y();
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
