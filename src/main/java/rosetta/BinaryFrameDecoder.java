/*
 * Turns a metadata buffer into one EventMessage. decodeBuffer wraps the buffer's backing array up
 * to its limit and passes it to parseFrame. parseFrame reads an id and a name as null-terminated
 * strings, then two unsigned 32-bit values, and keeps the rest as payload, which is returned
 * inside a one-entry Metadata.
 */
package rosetta;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BinaryFrameDecoder extends ByteBufferDecoder {

    @Override
    protected Metadata decodeBuffer(MetadataInputBuffer decoderInfo, ByteBuffer buffer) {
        return new Metadata(
                parseFrame(new com.google.android.exoplayer2.util.ParsableByteArray(buffer.array(), buffer.limit()))
        );
    }

    public EventMessage parseFrame(com.google.android.exoplayer2.util.ParsableByteArray data) {
        String id = data.readNullTerminatedString();
        com.google.android.exoplayer2.util.Assertions.checkNotNull(id);
        String name = data.readNullTerminatedString();
        com.google.android.exoplayer2.util.Assertions.checkNotNull(name);

        long startTime = data.readUnsignedInt();
        long endTime = data.readUnsignedInt();

        // The payload copy runs from the read position to the limit, so it is empty when the frame
        // ends right after the second number.
        byte[] bytes = Arrays.copyOfRange(data.getData(), data.getPosition(), data.limit());

        EventMessage binaryFrame = new EventMessage(id, name, startTime, endTime, bytes);

        return binaryFrame;
    }
}
