/*
 * Decodes a place-object record from a binary decoder into its fields: a header length, a flags
 * byte telling which optional parts follow, a depth, the present parts in a fixed order, and a
 * zero-terminated list of clip event handlers. The constructor does all the reading, and toString
 * prints the decoded values.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlaceObject2 implements Marker4 {
    private CoordTransform transform;
    private ColorTransform colorTransform;
    private List<EventHandler> clipEvents;
    private EditMode action;
    private Integer ratio;
    private Integer clippingDepth;
    /**
     * Body length from the header, kept for the check at the end of decoding; transient, so Java
     * serialization skips it.
     */
    private transient int length;
    private int depth;
    private int identifier;
    private String name;

    public PlaceObject2(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        context.put(3, 1);

        int flags;
        boolean hasClipEvents;
        boolean hasClippingDepth;
        boolean hasName;
        boolean hasRatio;
        boolean hasColorTransform;
        boolean hasTransform;

        // The low six bits of the header hold the length; the value 63 means the real length
        // follows as a 32-bit int, so a header ending in binary 111111 is followed by a four-byte
        // length.
        this.length = decoder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = decoder.readInt();
        }

        decoder.mark();
        flags = decoder.readByte();
        hasClipEvents = (flags & 0x80) != 0;
        hasClippingDepth = (flags & 64) != 0;
        hasName = (flags & 0x20) != 0;
        hasRatio = (flags & 0x10) != 0;
        hasColorTransform = (flags & 8) != 0;
        hasTransform = (flags & 4) != 0;

        // The two low flag bits select the action: 0 or 1 give MODIFY, 2 gives NEW, 3 gives
        // REPLACE. Flags 0x06 therefore mean NEW with a transform present.
        switch (flags & 3) {
            case 0:
            case 1:
                this.action = EditMode.MODIFY;
                break;
            case 2:
                this.action = EditMode.NEW;
                break;
            default:
                this.action = EditMode.REPLACE;
                break;
        }

        this.depth = decoder.readUnsignedShort();

        this.clipEvents = new ArrayList();

        // Only NEW and REPLACE carry an identifier; for MODIFY it stays 0.
        if ((this.action == EditMode.NEW) || (this.action == EditMode.REPLACE)) {
            this.identifier = decoder.readUnsignedShort();
        }

        if (hasTransform) {
            this.transform = new CoordTransform(decoder);
        }

        if (hasColorTransform) {
            this.colorTransform = new ColorTransform(decoder, context);
        }

        // ratio and clippingDepth stay null when their flag is clear, and toString then prints
        // null for them.
        if (hasRatio) {
            this.ratio = decoder.readUnsignedShort();
        }

        if (hasName) {
            this.name = decoder.readString();
        }

        if (hasClippingDepth) {
            this.clippingDepth = decoder.readUnsignedShort();
        }

        // The first 16-bit value is skipped; the width of each event flags word then depends on
        // the context value under key 1: above 5 they are 32-bit ints, otherwise 16-bit. Each
        // nonzero flags word starts one EventHandler, which reads its own data, and a zero word
        // ends the list.
        if (hasClipEvents) {
            decoder.readUnsignedShort();

            if (context.get(1) > 5) {
                decoder.readInt();
                while (true) {
                    flags = decoder.readInt();
                    if (flags != 0x0000) {
                        this.clipEvents.add(new EventHandler(flags, decoder, context));
                    } else {
                        break;
                    }
                }
            } else {
                decoder.readUnsignedShort();
                while (true) {
                    flags = decoder.readUnsignedShort();
                    if (flags != 0x0000) {
                        this.clipEvents.add(new EventHandler(flags, decoder, context));
                    } else {
                        break;
                    }
                }
            }
        }

        // Key 3, set at the start, is removed only after the nested transforms and handlers were
        // decoded with it present; then the declared length goes to the decoder's check before the
        // mark is released.
        context.remove(3);

        decoder.check(this.length);

        decoder.unmark();
    }

    @Override
    public String toString() {
        return String.format("Place2: { type=%s; layer=%d; identifier=%d; transform=%s; colorTransform=%s;"
                + " ratio=%d; clippingDepth=%d; name=%s; clipEvents=%s}", this.action, this.depth,
                this.identifier, this.transform, this.colorTransform, this.ratio, this.clippingDepth,
                this.name, this.clipEvents);
    }

}
