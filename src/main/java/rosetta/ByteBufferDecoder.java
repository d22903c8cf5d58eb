/*
 * Base for metadata decoders that read a buffer's backing array directly. map checks that the
 * input data is non-null, starts at position 0 and is array-backed with offset 0, then hands it to
 * decodeBuffer. Decode-only buffers yield null instead.
 */
package rosetta;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;

public abstract class ByteBufferDecoder implements MetadataDecoder {
    @Override
    public final Metadata map(final MetadataInputBuffer decoderInfo) {
        final ByteBuffer data = decoderInfo.data;
        com.google.android.exoplayer2.util.Assertions.checkNotNull(data);
        final ByteBuffer byteBuffer = data;
        final int position = byteBuffer.position();
        boolean b = false;
        if (position == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
            b = true;
        }
        com.google.android.exoplayer2.util.Assertions.checkArgument(b);
        if (decoderInfo.isDecodeOnly()) {
            return null;
        }
        return this.decodeBuffer(decoderInfo, byteBuffer);
    }
    
    protected abstract Metadata decodeBuffer(final MetadataInputBuffer p0, final ByteBuffer p1);
}
