package rosetta;

import java.io.IOException;

public final class FrameLabel implements Marker4 {
    private boolean anchor;
    private transient int length;
    private String label;

    public FrameLabel(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        this.length = coder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        coder.mark();
        this.label = coder.readString();
        if (coder.bytesRead() < this.length) {
            this.anchor = coder.readByte() != 0;
        }
        coder.check(this.length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("FrameLabel: { label=%s; anchor=%s}", this.label, String.valueOf(this.anchor));
    }
}
