package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InitializeTag implements Marker4 {
    private List<Object> actions;
    private int identifier;
    private transient int length;

    public InitializeTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context coderContext) throws IOException {
        // The low six bits hold the length. The value 63 means the real length follows in a
        // separate field.
        this.length = coder.q() & 63;
        if (this.length == 63) {
            this.length = coder.m();
        }
        coder.h();
        this.identifier = coder.q();
        this.actions = new ArrayList<>();
        com.flagstone.transform.coder.SWFFactory<Object> codec = coderContext.c().a();
        if (codec == null) {
            // With no action codec, the body is kept as raw bytes. A length below 2 makes a
            // negative array size and throws.
            byte[] rawData = new byte[(this.length - 2)];
            coder.k(rawData);
            this.actions.add(new RawData(rawData));
        } else {
            // Each codec call must move coder.b() forward, or this loop never ends.
            while (coder.b() < this.length) {
                codec.a(this.actions, coder, coderContext);
            }
        }
        coder.y();
    }

    @Override
    public String toString() {
        return String.format("Initialize: { identifier=%d; actions=%s}", new Object[]{Integer.valueOf(this.identifier), this.actions});
    }
}
