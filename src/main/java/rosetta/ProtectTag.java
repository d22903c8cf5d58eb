/*
 * Decodes a protect tag. It reads the tag length and, when the body is not empty, skips a two-byte
 * field and reads the rest as a password string, then checks the consumed bytes against the
 * length.
 */
package rosetta;

import java.io.IOException;

public final class ProtectTag implements Marker4 {
    private transient int passwordLength;
    private String password;

    public ProtectTag(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        int q = decoder.readUnsignedShort();
        int i = q & 63;
        if (i == 63) {
            i = decoder.readInt();
        }
        this.passwordLength = i;
        decoder.mark();
        if (this.passwordLength > 0) {
            decoder.readUnsignedShort();
            // Two body bytes are already consumed, so the string spans length minus 2; for
            // example, length 10 reads 8.
            this.password = decoder.readString(this.passwordLength - 2);
            // strip trailing NUL characters
            while (true) {
                String str = this.password;
                // The empty check ends the loop, so a password of only NUL characters becomes the
                // empty string.
                if (str.isEmpty() || str.charAt(str.length() - 1) != 0) {
                    break;
                }
                String str2 = this.password;
                this.password = str2.substring(0, str2.length() - 1);
            }
        }
        decoder.check(this.passwordLength);
        decoder.unmark();
    }

    @Override
    public String toString() {
        return String.format("Protect: { password=%s}", this.password);
    }
}
