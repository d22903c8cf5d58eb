/*
 * Decodes one shape record from the bit stream into the given list. A 2-bit prefix of 2 gives a
 * curve record and 3 gives an edge record. Any other prefix is combined with four more bits, and
 * the context value under key 2 then picks which of two style record classes reads the rest.
 */
package rosetta;

import java.io.IOException;
import java.util.List;

public final class ActionTagDecoder implements com.flagstone.transform.coder.SWFFactory<Marker> {
    @Override
    public void getObject(List<Marker> list, com.flagstone.transform.coder.SWFDecoder reader, com.flagstone.transform.coder.Context context)
            throws IOException {
        int bits = reader.readBits(2, false);

        if (2 == bits) {
            list.add(new CurveRecord(reader));
        } else if (3 == bits) {
            list.add(new EdgeRecord(reader));
        } else {
            // Example: prefix 1 followed by bits 0101 gives (1 << 4) + 5 = 21, which is passed to
            // the style record's constructor.
            bits = (bits << 4) + reader.readBits(4, false);
            int type = context.get(2);

            if (type == 83 || type == 84) {
                list.add(new ShapeStyle2(bits, reader, context));
            } else {
                list.add(new ShapeStyleRecord(bits, reader, context));
            }
        }
    }
}
