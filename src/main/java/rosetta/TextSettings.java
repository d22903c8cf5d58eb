/*
 * Decodes a text rendering settings record: an identifier, a flag byte, and thickness and
 * sharpness as 32-bit values, followed by one trailing byte that is discarded. Only toString and
 * the two flag accessors read the decoded fields.
 */
package rosetta;

import java.io.IOException;

public final class TextSettings implements Marker4 {
    private transient int flags;
    private transient int identifier;
    private transient int sharpness;
    private transient int thickness;

    public enum GridFit {
        NONE,
        PIXEL,
        SUBPIXEL
    }

    public TextSettings(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // The tag length is read and not kept.
        if ((coder.readUnsignedShort() & 63) == 63) {
            coder.readInt();
        }
        this.identifier = coder.readUnsignedShort();
        this.flags = coder.readByte();
        this.thickness = coder.readInt();
        this.sharpness = coder.readInt();
        coder.readByte();
    }

    public GridFit getGridFit() {
        GridFit gridFit = GridFit.NONE;
        int gridFit2 = this.flags;
        // Bit 4 is tested before bit 3, so flags 24 give SUBPIXEL, bit 3 alone gives PIXEL, and
        // neither gives NONE.
        return (gridFit2 & 16) > 0 ? GridFit.SUBPIXEL : (gridFit2 & 8) > 0 ? GridFit.PIXEL : gridFit;
    }

    public boolean isUseAdvanced() {
        return (this.flags & 64) != 0;
    }

    @Override
    public String toString() {
        // Thickness and sharpness are shown as 16.16 fixed point, so 98304 prints as 1.5.
        return String.format("TextSettings: { identifier=%d; useAdvanced=%s; grid=%s; thickness=%f; sharpness=%f}", Integer.valueOf(this.identifier), String.valueOf(isUseAdvanced()), getGridFit(), Float.valueOf(this.thickness / 65536.0f), Float.valueOf(this.sharpness / 65536.0f));
    }
}
