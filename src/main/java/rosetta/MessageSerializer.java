/*
 * Encodes an ExoPlayer EventMessage as bytes: scheme id and value as zero-terminated strings, then
 * duration and id as four-byte big-endian numbers, then the raw message data. A single reused
 * buffer backs the stream and is cleared at the start of each serialize call.
 */
package rosetta;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MessageSerializer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    private final DataOutputStream stream = new DataOutputStream(this.buffer);

    private static void writeString(DataOutputStream out, String str) throws IOException {
        // writeBytes keeps only the low eight bits of each char.
        out.writeBytes(str);
        out.writeByte(0);
    }

    /** Writes the low 32 bits of the value in big-endian order. */
    private static void writeInt32(DataOutputStream out, long num) throws IOException {
        out.writeByte(((int) (num >>> 24)) & 0xff);
        out.writeByte(((int) (num >>> 16)) & 0xff);
        out.writeByte(((int) (num >>> 8)) & 0xff);
        out.writeByte(((int) num) & 0xff);
    }

    public byte[] serialize(EventMessage frame) {
        this.buffer.reset();

        try {
            writeString(this.stream, frame.schemeIdUri);
            // A null value is written as an empty string, so the field and its zero terminator are
            // always present.
            String assetName = frame.value != null ? frame.value : "";
            writeString(this.stream, assetName);
            writeInt32(this.stream, frame.durationMs);
            writeInt32(this.stream, frame.id);
            this.stream.write(frame.messageData);
            this.stream.flush();
            return this.buffer.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
