/*
 * Decodes a scaling-grid tag: a header with a short or long length, then the target identifier and
 * a bounds record.
 */
package rosetta;

import java.io.IOException;

public final class ScalingGridTag implements Marker4 {
    private int identifier;

    private com.flagstone.transform.datatype.Bounds bounds;

    @SuppressWarnings("unused")
    private transient int length;

    public ScalingGridTag(com.flagstone.transform.coder.SWFDecoder reader) throws IOException {
        // The low six bits hold the length, and 63 means a 32-bit length follows. The length is
        // read only to get past the long form and is not used afterwards.
        length = reader.readUnsignedShort() & 63;

        if (63 == length) {
            length = reader.readInt();
        }

        identifier = reader.readUnsignedShort();
        bounds = new com.flagstone.transform.datatype.Bounds(reader);
    }

    @Override
    public String toString() {
        return String.format("ScalingGrid: { identifier=%d; bounds=%s}",
                identifier, bounds.toString());
    }
}
