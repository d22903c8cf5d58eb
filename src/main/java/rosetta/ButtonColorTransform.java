package rosetta;

import java.io.IOException;

public final class ButtonColorTransform implements Marker4 {
    private ColorTransform colorTransform;
    private int identifier;
    private transient int length;

    public ButtonColorTransform(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        this.length = coder.q() & 63;
        if (this.length == 63) {
            this.length = coder.m();
        }
        coder.h();
        this.identifier = coder.q();
        this.colorTransform = new ColorTransform(coder, context);
        coder.c(this.length);
        coder.y();
    }

    @Override
    public String toString() {
        return String.format("ButtonColorTransform: { identifier=%d; colorTransform=%s}", Integer.valueOf(this.identifier), this.colorTransform);
    }
}
