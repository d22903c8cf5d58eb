/*
 * Decodes the action list of a with block from an SWF stream, using the action decoder taken from
 * the context's registry.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class WithAction
{
    private final transient List<com.flagstone.transform.action.Action> actions;
    private transient int actionCount;
    
    public WithAction(final com.flagstone.transform.coder.SWFDecoder coder, final com.flagstone.transform.coder.Context context) throws IOException {
        final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.action.Action> decoder = context.getRegistry().getActionDecoder();
        // The first unsigned short is read only to advance past it; its value is discarded.
        coder.readUnsignedShort();
        this.actionCount = coder.readUnsignedShort();
        this.actions = new ArrayList<com.flagstone.transform.action.Action>();
        coder.mark();
        // actionCount is compared with bytesRead, so it acts as a byte length, not a number of
        // actions. Decoding continues until bytesRead reaches it, and each getObject call is given
        // the actions list to fill.
        while (coder.bytesRead() < this.actionCount) {
            decoder.getObject(this.actions, coder, context);
        }
        coder.unmark();
    }
    
    @Override
    public String toString() {
        return String.format("With: { actions=%s}", this.actions);
    }
}
