/*
 * Decodes a set-target action: an unsigned 16-bit length followed by a string read with that
 * length, which is kept only for toString.
 */
package rosetta;

import java.io.IOException;

public final class SetTargetTag {
    private transient int length;

    private final transient String target;

    public SetTargetTag(com.flagstone.transform.coder.SWFDecoder reader) throws IOException {
        this.length = reader.readUnsignedShort();
        this.target = reader.readString(length);
    }

    @Override
    public String toString() {
        return String.format("SetTarget: { target=%s}", target);
    }
}
