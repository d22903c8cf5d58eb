package rosetta;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Decodes one frame from the buffer's backing array; buffer.array() throws for buffers without an
 * accessible array.
 */
public final class BinaryFrameDecoder extends ByteBufferDecoder {

    @Override
    protected DecodeResult decodeBuffer(DecoderInfo decoderInfo, ByteBuffer buffer) {
        return new DecodeResult(
                parseFrame(new com.google.android.exoplayer2.util.ParsableByteArray(buffer.array(), buffer.limit()))
        );
    }

    public BinaryFrame parseFrame(com.google.android.exoplayer2.util.ParsableByteArray data) {
        // Reads run in wire order (id, name, start time, end time, payload), so they must stay in
        // this order.
        String id = data.s();
        com.google.android.exoplayer2.util.Assertions.e(id);
        String name = data.s();
        com.google.android.exoplayer2.util.Assertions.e(name);

        long startTime = data.z();
        long endTime = data.z();

        // Arrays.copyOfRange gives the frame its own payload array, apart from the source.
        byte[] bytes = Arrays.copyOfRange(data.d(), data.e(), data.f());

        BinaryFrame binaryFrame = new BinaryFrame(id, name, startTime, endTime, bytes);

        return binaryFrame;
    }
}
