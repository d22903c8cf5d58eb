package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The <b>DefineButton</b> class holds the identifier of a button, its button
 * records and its actions.
 */
public final class DefineButton implements Marker4 {

    private transient int recordLength;
    private int identifier;
    private List<ButtonShape> buttonRecords;
    private List<Object> actions;

    /**
     * Constructs a DefineButton object using data encoded in Flash binary format.
     *
     * @param decoder the decoder containing the encoded object.
     * @param context the context used to decode the object.
     * @throws IOException if there is an error decoding the data.
     */
    public DefineButton(final SWFDecoder decoder, final Context context) throws IOException {

        // The low six bits give the record length. The value 63 means the real length is read from
        // the next field.
        recordLength = decoder.q() & 63;

        if (recordLength == 63) {
            recordLength = decoder.m();
        }

        decoder.h();

        identifier = decoder.q();

        buttonRecords = new ArrayList<>();

        // Button records are read while decoder.u() is non-zero.
        while (decoder.u() != 0) {
            buttonRecords.add(new ButtonShape(decoder, context));
        }
        decoder.j();

        actions = new ArrayList<>();

        final SWFFactory<Object> codecs = context.c().a();

        // Without action codecs, all bytes up to recordLength are kept as one raw ActionBytes
        // entry. Otherwise actions are decoded until decoder.b() reaches recordLength.
        if (codecs == null) {
            final byte[] data = new byte[recordLength - decoder.b()];
            decoder.k(data);
            actions.add(new ActionBytes(data));

        } else {
            while (decoder.b() < recordLength) {
                codecs.a(actions, decoder, context);
            }
        }
        decoder.c(recordLength);
        decoder.y();
    }

    @Override public String toString() {
        return String.format("DefineButton: { identifier=%d; buttonRecords=%s; actions=%s}",
                             identifier, buttonRecords, actions);
    }
}
