package rosetta;

import java.io.IOException;

public final class FrameLabel implements Marker4 {
    private boolean anchor;
    private transient int length;
    private String label;

    public FrameLabel(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        this.length = coder.q() & 63;
        if (this.length == 63) {
            this.length = coder.m();
        }
        coder.h();
        this.label = coder.o();
        if (coder.b() < this.length) {
            this.anchor = coder.j() != 0;
        }
        coder.c(this.length);
        coder.y();
    }

    @Override
    public String toString() {
        return String.format("FrameLabel: { label=%s; anchor=%s}", this.label, String.valueOf(this.anchor));
    }
}
