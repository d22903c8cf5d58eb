/*
 * Reads one button shape record from an SWF decoder in a fixed order: a flag byte, identifier,
 * layer and coordinate transform, then an optional color transform, filter list and blend byte.
 * The flag byte decides which optional parts follow, so the reads must keep this sequence for the
 * decoder to stay aligned.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ButtonShape {
    private CoordTransform transform;
    private int state;
    private int identifier;
    private int layer;
    private ColorTransform colorTransform;
    private transient boolean hasFilters;
    private transient boolean hasBlend;
    private List<com.flagstone.transform.filter.Filter> filters;
    private Integer blend;

    public ButtonShape(final com.flagstone.transform.coder.SWFDecoder coder, final com.flagstone.transform.coder.Context context) throws IOException {
        // For flags 0x35: blend present (0x20), filters present (0x10), and state 5 from the low
        // four bits.
        final int flags = coder.readByte();
        this.hasBlend = ((flags & 0x20) != 0x0);
        this.hasFilters = ((flags & 0x10) != 0x0);
        this.state = (flags & 0xF);
        this.identifier = coder.readUnsignedShort();
        this.layer = coder.readUnsignedShort();
        this.transform = new CoordTransform(coder);
        // The color transform is read only when the context value under key 2 is 34; a missing
        // value skips it.
        if (context.get(2) != null && context.get(2) == 34) {
            this.colorTransform = new ColorTransform(coder, context);
        }
        if (this.hasFilters) {
            final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.filter.Filter> filterDecoder = context.getRegistry().getFilterDecoder();
            final int count = coder.readByte();
            this.filters = new ArrayList<>(count);
            for (int i = 0; i < count; ++i) {
                filterDecoder.getObject(this.filters, coder, context);
            }
        }
        else {
            this.filters = new ArrayList<>();
        }
        if (this.hasBlend) {
            this.blend = coder.readByte();
            // A stored blend byte of 0 becomes 1, so a blend of 0 only ever means that no blend
            // byte was present.
            if (this.blend == 0) {
                this.blend = 1;
            }
        }
        else {
            this.blend = 0;
        }
    }

    @Override
    public String toString() {
        return String.format("ButtonShape: { state=%d; identifier=%d; layer=%d; transform=%s; colorTransform=%s; blend=%s; filters=%s}", new Object[] { this.state, this.identifier, this.layer, this.transform, this.colorTransform, this.blend, this.filters });
    }
}
