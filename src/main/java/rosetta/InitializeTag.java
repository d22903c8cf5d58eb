/*
 * Decodes an initialize tag from an SWF stream: a header with the tag length, a two-byte
 * identifier, and then the actions. If the registry has an action decoder, actions are decoded one
 * at a time until the length is used up; otherwise the body is kept as a single raw data block.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InitializeTag implements Marker4 {
    private List<com.flagstone.transform.action.Action> actions;
    private int identifier;
    private transient int length;

    public InitializeTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context coderContext) throws IOException {
        // The length is in the low six bits; 63 means a full int length follows.
        this.length = coder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        this.actions = new ArrayList<>();
        com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.action.Action> codec = coderContext.getRegistry().getActionDecoder();
        // Without a registered action decoder the body is not decoded and is kept as raw bytes.
        if (codec == null) {
            // Subtracts the two identifier bytes already read; a length of 10 gives 8 raw bytes.
            byte[] rawData = new byte[(this.length - 2)];
            coder.readBytes(rawData);
            this.actions.add(new com.flagstone.transform.action.ActionData(rawData));
        } else {
            // Each call may add to the action list; the loop ends once bytesRead reaches length.
            while (coder.bytesRead() < this.length) {
                codec.getObject(this.actions, coder, coderContext);
            }
        }
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("Initialize: { identifier=%d; actions=%s}", new Object[]{Integer.valueOf(this.identifier), this.actions});
    }
}
