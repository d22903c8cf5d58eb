/*
 * Decodes a text definition tag from an SWF stream. The constructor reads the header, identifier,
 * bounds, an optional 16-byte block, a transform and two offsets, then reads text spans until a
 * zero byte. The offsets are put into the coder context while the spans are decoded and cleared
 * afterwards. Reading happens only in the constructor; toString just reports the decoded values.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineTextTag implements Marker4 {
    private com.flagstone.transform.datatype.Bounds bounds;
    private int identifier;
    private transient int length;
    private transient int offsetX;
    private transient int offsetY;
    private List<TextSpan> objects;
    private CoordTransform transform;

    public DefineTextTag(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context coderContext) throws IOException {
        // The low six bits of the header hold the length; for example a header of 0x0105 gives a
        // length of 5.
        this.length = coder.readUnsignedShort() & 63;
        // When all six bits are set the length did not fit, and the real length follows as a full
        // int.
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        // Marks the start of the body so check() can compare what was read against length.
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        this.bounds = new com.flagstone.transform.datatype.Bounds(coder);
        coder.fill();
        coder.mark();
        // Reads 16 bytes and sums them; a zero sum leaves them consumed, while a nonzero sum
        // rewinds to the mark so the transform is read from those bytes.
        int total = 0;
        for (int i = 0; i < 16; i++) {
            total += coder.readByte();
        }
        if (total != 0) {
            coder.reset();
        }
        coder.unmark();
        this.transform = new CoordTransform(coder);
        this.offsetX = coder.readByte();
        this.offsetY = coder.readByte();
        // The offsets are put into the context under keys 14 and 13 before the spans are decoded,
        // then reset to 0 so they do not carry over to later decoding.
        coderContext.put(14, this.offsetX);
        coderContext.put(13, this.offsetY);
        this.objects = new ArrayList<>();
        // scanByte looks at the next byte without the loop consuming it here; a zero byte ends the
        // span list.
        while (coder.scanByte() != 0) {
            this.objects.add(new TextSpan(coder, coderContext));
        }
        // Consumes the zero byte that ended the span list.
        coder.readByte();
        coderContext.put(14, 0);
        coderContext.put(13, 0);
        // Checks that the bytes consumed since the mark match the declared length.
        coder.check(this.length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("DefineText: { identifier=%d; bounds=%s; transform=%s; objects=%s}", new Object[]{Integer.valueOf(this.identifier), this.bounds, this.transform, this.objects});
    }
}
