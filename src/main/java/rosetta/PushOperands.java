/*
 * Decodes the operand list of a push action. It reads a 16-bit byte count, then repeatedly reads a
 * one-byte type code and the value after it. Each decoded value is added to items, and its encoded
 * size is subtracted from the count until nothing remains.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PushOperands {
    private final transient List<Object> items;
    private transient int length;

    public PushOperands(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        this.length = decoder.readUnsignedShort();
        this.items = new ArrayList<>();
        int i = this.length;
        // each value is prefixed by a type code; the remaining byte count drives the loop
        while (i > 0) {
            // A type code not listed below adds nothing and leaves i unchanged, so the loop goes
            // on to read the next byte.
            switch (decoder.readByte()) {
                case 0:
                    String o = decoder.readString();
                    this.items.add(o);
                    // A string costs context.strlen of the text plus one for the type byte.
                    i -= context.strlen(o) + 1;
                    break;
                case 1:
                    // Code 1 holds four bytes. When context value 1 is below 5 they are read as
                    // float bits and cast to int; otherwise they are read as a raw int. Both cases
                    // cost 5.
                    if (context.get(1).intValue() < 5) {
                        this.items.add(new com.flagstone.transform.action.Property((int) Float.intBitsToFloat(decoder.readInt())));
                        i -= 5;
                        break;
                    } else {
                        this.items.add(new com.flagstone.transform.action.Property(decoder.readInt()));
                        i -= 5;
                        break;
                    }
                case 2:
                    this.items.add(com.flagstone.transform.action.Null.getInstance());
                    i--;
                    break;
                case 3:
                    this.items.add(VoidValue.getInstance());
                    i--;
                    break;
                case 4:
                    this.items.add(new RegisterNumber(decoder.readByte()));
                    i -= 2;
                    break;
                case 5:
                    this.items.add(Boolean.valueOf(decoder.readByte() != 0));
                    i -= 2;
                    break;
                case 6:
                    int m = decoder.readInt();
                    int m2 = decoder.readInt();
                    // The high word comes first. For example, words 0x3FF00000 and 0 give bits
                    // 0x3FF0000000000000, which is 1.0. Masking m2 with 4294967295 stops the low
                    // word from sign-extending.
                    this.items.add(Double.valueOf(Double.longBitsToDouble((4294967295L & m2) | ((long) m << 32))));
                    i -= 9;
                    break;
                case 7:
                    this.items.add(Integer.valueOf(decoder.readInt()));
                    i -= 5;
                    break;
                case 8:
                    this.items.add(new TableIndex(decoder.readByte()));
                    i -= 2;
                    break;
                case 9:
                    this.items.add(new TableIndex(decoder.readUnsignedShort()));
                    i -= 3;
                    break;
            }
        }
    }

    @Override
    public String toString() {
        return String.format("Push: %s", this.items);
    }
}
