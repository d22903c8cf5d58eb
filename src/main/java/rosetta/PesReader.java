/*
 * Reassembles length-prefixed sections that may span several transport packets and passes each
 * complete one to a StreamPayloadConsumer. consume keeps its state across calls in bytesRead,
 * payloadLength and pesBuffer. It reads a three-byte header, takes a 12-bit length from it and
 * copies body bytes until the section is complete. It then optionally checks a CRC, hands the
 * buffer on and goes back for another section in the same packet. waitingForStart skips packets
 * until one is flagged as holding a start. init and seek set it, as do a first header byte of 255
 * and a failed CRC.
 */
package rosetta;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

public final class PesReader implements TsPayloadReader {
    private int bytesRead;
    private boolean dataAligned;
    private final StreamPayloadConsumer packetReader;
    private final ParsableByteArray pesBuffer;
    private int payloadLength;
    private boolean waitingForStart;

    public PesReader(StreamPayloadConsumer elementaryStreamReader) {
        this.packetReader = elementaryStreamReader;
        this.pesBuffer = new ParsableByteArray(32);
    }

    @Override
    public void init(com.google.android.exoplayer2.util.TimestampAdjuster adjuster, DrawingSurface drawingSurface, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
        this.packetReader.init(adjuster, drawingSurface, idGenerator);
        // Set after init so that the first packets, which may hold the tail of an earlier section,
        // are dropped until a start is flagged.
        this.waitingForStart = true;
    }

    @Override
    public void consume(ParsableByteArray data, int i) {
        int i2;
        // Bit 0 of the flags marks a packet in which a section begins.
        int i3 = i & 1;
        // When a section starts in this packet, its first byte is a pointer to that start.
        int e = i3 != 0 ? data.readUnsignedByte() + data.getPosition() : -1;
        if (this.waitingForStart) {
            if (i3 == 0) {
                return;
            }
            this.waitingForStart = false;
            data.setPosition(e);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            int i4 = this.bytesRead;
            if (i4 < 3) {
                if (i4 == 0) {
                    int x = data.readUnsignedByte();
                    // Peeks at the first header byte without consuming it.
                    data.setPosition(data.getPosition() - 1);
                    if (x == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }
                int min = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(this.pesBuffer.getData(), this.bytesRead, min);
                int i5 = this.bytesRead + min;
                this.bytesRead = i5;
                if (i5 == 3) {
                    this.pesBuffer.setPosition(0);
                    this.pesBuffer.setLimit(3);
                    this.pesBuffer.skipBytes(1);
                    // For example, header bytes ?? 0x80 0x10 give a length of 0x010 = 16 plus 3,
                    // so 19 total bytes, with the top bit set so the section is CRC-checked.
                    int x2 = this.pesBuffer.readUnsignedByte();
                    int x3 = this.pesBuffer.readUnsignedByte();
                    this.dataAligned = (x2 & 128) != 0;
                    // Length field plus the three header bytes already read.
                    this.payloadLength = (((x2 & 15) << 8) | x3) + 3;
                    // Grows the buffer, which starts at 32 bytes, to max(needed, twice the current
                    // size), capped at 4098. Needing 100 from 32 gives 100, and needing 40 gives
                    // 64.
                    if (this.pesBuffer.capacity() < (i2 = this.payloadLength)) {
                        ParsableByteArray buffer = this.pesBuffer;
                        buffer.ensureCapacity(Math.min(4098, Math.max(i2, buffer.capacity() * 2)));
                    }
                }
            } else {
                // Copies only up to the end of this section, so any bytes after it stay in data
                // for the next loop pass.
                int min2 = Math.min(data.bytesLeft(), this.payloadLength - this.bytesRead);
                data.readBytes(this.pesBuffer.getData(), this.bytesRead, min2);
                int i6 = this.bytesRead + min2;
                this.bytesRead = i6;
                if (i6 == this.payloadLength) {
                    if (this.dataAligned) {
                        // The CRC over the whole section, including its last four bytes, must come
                        // out zero. Otherwise the section is dropped and reading waits for a fresh
                        // start. On success, those four bytes are cut off before the section is
                        // handed on.
                        if (Util.crc32(this.pesBuffer.getData(), 0, this.payloadLength, -1) != 0) {
                            this.waitingForStart = true;
                            return;
                        }
                        this.pesBuffer.setLimit(this.payloadLength - 4);
                    } else {
                        this.pesBuffer.setLimit(this.payloadLength);
                    }
                    this.pesBuffer.setPosition(0);
                    this.packetReader.consume(this.pesBuffer);
                    // Resetting lets the loop parse another section that starts right after this
                    // one in the same packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public void seek() {
        // Partial data is discarded, because the next flagged start resets bytesRead.
        this.waitingForStart = true;
    }
}
