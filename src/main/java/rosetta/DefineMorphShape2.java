package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineMorphShape2 implements Marker4 {
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
    private int identifier;
    private com.flagstone.transform.datatype.Bounds startEdgeBounds;
    private List<Object> lineStyles;
    private transient int length;
    private com.flagstone.transform.datatype.Bounds startShapeBounds;
    private com.flagstone.transform.datatype.Bounds endShapeBounds;
    private com.flagstone.transform.datatype.Bounds endEdgeBounds;
    private com.flagstone.transform.shape.Shape startShape;
    private com.flagstone.transform.shape.Shape endShape;

    public DefineMorphShape2(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        // Same length encoding as the other records: the low six bits, with 63 meaning the length
        // is read separately.
        this.length = coder.q() & 63;
        if (this.length == 63) {
            this.length = coder.m();
        }
        coder.h();
        coder.h();
        this.identifier = coder.q();
        context.d(3, 1);
        context.d(8, 1);
        context.d(2, 46);
        this.startShapeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.endShapeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.startEdgeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.endEdgeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.fillStyles = new ArrayList<>();
        this.lineStyles = new ArrayList<>();
        coder.j();
        int offset = coder.m();
        coder.h();
        int numFills = coder.j();
        // A count of 255 is replaced by a following wider count, but only when context.a(8) holds.
        // Otherwise 255 is used literally.
        if (context.a(8) && numFills == 255) {
            numFills = coder.q();
        }
        com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> fillCoder = context.c().e();
        for (int index = 0; index < numFills; index++) {
            fillCoder.a(this.fillStyles, coder, context);
        }
        int numLines = coder.j();
        if (context.a(8) && numLines == 255) {
            numLines = coder.q();
        }
        for (int index2 = 0; index2 < numLines; index2++) {
            this.lineStyles.add(new MorphLineStyle2(coder, context));
        }
        // With no decoder from context.c().g(), both shapes are kept as raw bytes. The start shape
        // runs up to offset and the end shape up to length; for example, offset 120 at position 80
        // gives 40 bytes.
        if (context.c().g() == null) {
            int numBytes = offset - coder.b();
            coder.y();
            this.startShape = new com.flagstone.transform.shape.Shape();
            this.startShape.add(new ShapeData(numBytes, coder));
            int numBytes2 = this.length - coder.b();
            coder.y();
            this.endShape = new com.flagstone.transform.shape.Shape();
            this.endShape.add(new ShapeData(numBytes2, coder));
        } else {
            this.startShape = new com.flagstone.transform.shape.Shape(coder, context);
            this.endShape = new com.flagstone.transform.shape.Shape(coder, context);
            coder.y();
            coder.y();
        }
        context.e(3);
        context.e(8);
        context.e(2);
        coder.c(this.length);
        coder.y();
    }

    @Override
    public String toString() {
        return String.format("DefineMorphShape2: { identifier=%d; startShapeBounds=%s; endShapeBounds=%s; startEdgeBounds=%s; endEdgeBounds=%s; fillStyles=%s; lineStyles=%s; startShape=%s; endShape=%s}", Integer.valueOf(this.identifier), this.startShapeBounds, this.endShapeBounds, this.startEdgeBounds, this.endEdgeBounds, this.fillStyles, this.lineStyles, this.startShape, this.endShape);
    }
}
