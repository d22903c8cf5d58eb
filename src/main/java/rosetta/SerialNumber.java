package rosetta;

import java.io.IOException;

/**
 * Record holding the serial number string of a SWF file.
 */
@SuppressWarnings("unused")
public final class SerialNumber implements MovieTag {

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
        this.length = coder.q() & 0x3f;

        if (this.length == 63) {
            this.length = coder.m();
        }

        coder.h();

        this.number = coder.p(length - 1);
        coder.j();
        coder.c(length);
        coder.y();
    }

    @Override
    public String toString() {
        return String.format("SerialNumber: { " +
                "number=%s}",
            number);
    }
}
