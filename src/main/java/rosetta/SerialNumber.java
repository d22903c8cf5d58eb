package rosetta;

import java.io.IOException;

/**
 * Record holding the serial number string of a SWF file.
 */
@SuppressWarnings("unused")
public final class SerialNumber implements Marker4 {

    /**
     * The length of the record in the encoding.
     */
    private transient int length;
    /**
     * The serial number string.
     */
    private String number;

    public SerialNumber(final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // Only the low six bits hold the length. The value 63 means the length is replaced by
        // coder.m().
        this.length = coder.readUnsignedShort() & 0x3f;

        if (this.length == 63) {
            this.length = coder.readInt();
        }

        coder.mark();

        this.number = coder.readString(length - 1);
        coder.readByte();
        coder.check(length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("SerialNumber: { " +
                "number=%s}",
            number);
    }
}
