/*
 * Decodes a count-prefixed list of envelope records. The constructor reads one byte as the count,
 * then builds that many Envelope objects, each reading an int and two unsigned shorts in sequence,
 * which leaves the decoder just past the list. A count of zero yields an empty list. Envelope
 * compares and hashes all three values, and the list's toString prints each envelope in order.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EnvelopeList {

    public static final class Envelope {

        private final transient int mark;
        private final transient int left;
        private final transient int right;

        /**
         * The reads must stay in mark, left, right order to match the encoded layout, because each
         * Envelope consumes from the decoder's current position.
         */
        public Envelope(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
            this.mark = coder.readInt();
            this.left = coder.readUnsignedShort();
            this.right = coder.readUnsignedShort();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj != null) {
                if (obj == this) {
                    return true;
                }

                if (obj instanceof Envelope) {
                    Envelope other = (Envelope) obj;
                    return (mark == other.mark) && (left == other.left) && (right == other.right);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: mark 1, left 2, right 3 gives (1*31 + 2)*31 + 3 = 1026. Envelopes that are
            // equal share all three fields, so they also hash alike.
            return (this.mark * 31 + this.left) * 31 + this.right;
        }

        @Override
        public String toString() {
            return String.format("Envelope: { mark=%d; left=%d; right=%d}", mark, left, right);
        }
    }

    private transient int count;
    private List<Envelope> envelopes;

    public EnvelopeList(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // count serves as both the ArrayList capacity and the loop bound. An IOException from any
        // read aborts construction.
        this.count = coder.readByte();
        this.envelopes = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            envelopes.add(new Envelope(coder));
        }
    }

    @Override
    public String toString() {
        return envelopes.toString();
    }
}
