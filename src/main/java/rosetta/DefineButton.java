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
    private List<com.flagstone.transform.action.Action> actions;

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
        recordLength = decoder.readUnsignedShort() & 63;

        if (recordLength == 63) {
            recordLength = decoder.readInt();
        }

        decoder.mark();

        identifier = decoder.readUnsignedShort();

        buttonRecords = new ArrayList<>();

        // Button records are read while decoder.u() is non-zero.
        while (decoder.scanByte() != 0) {
            buttonRecords.add(new ButtonShape(decoder, context));
        }
        decoder.readByte();

        actions = new ArrayList<>();

        final SWFFactory<com.flagstone.transform.action.Action> codecs = context.getRegistry().getActionDecoder();

        // Without action codecs, all bytes up to recordLength are kept as one raw ActionBytes
        // entry. Otherwise actions are decoded until decoder.b() reaches recordLength.
        if (codecs == null) {
            final byte[] data = new byte[recordLength - decoder.bytesRead()];
            decoder.readBytes(data);
            actions.add(new com.flagstone.transform.action.ActionData(data));

        } else {
            while (decoder.bytesRead() < recordLength) {
                codecs.getObject(actions, decoder, context);
            }
        }
        decoder.check(recordLength);
        decoder.unmark();
    }

    @Override public String toString() {
        return String.format("DefineButton: { identifier=%d; buttonRecords=%s; actions=%s}",
                             identifier, buttonRecords, actions);
    }
}
