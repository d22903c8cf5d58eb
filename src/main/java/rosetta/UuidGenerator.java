/*
 * Builds a 10-byte identifier from the current time, a process-wide counter and the process id,
 * renders it as hex, and appends the start of a formatted hardware address. The result is an
 * upper-case string in four dash-separated groups, returned by toString. The counter is a static
 * AtomicLong, so generators created in the same millisecond on different threads still get
 * different sequence bytes, unless exactly a multiple of 65,536 values separates them.
 */
package rosetta;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

class UuidGenerator {
    private final String uuid;
    private static final AtomicLong sequence;

    static {
        sequence = new AtomicLong(0L);
    }

    UuidGenerator(final NetworkInfo networkInfo) {
        // 4 bytes seconds, 2 bytes millis, 2 bytes sequence, 2 bytes process id
        final byte[] bytes = new byte[10];
        this.fillTimestamp(bytes);
        this.fillSequence(bytes);
        this.fillProcessId(bytes);
        final String hostHex = StreamUtils2.formatId(networkInfo.getHardwareAddress());
        final String idHex = StreamUtils2.toHex(bytes);
        // The slices take characters 0 to 12 (seconds and millis), 12 to 16 (sequence) and 16 to
        // 20 (process id), at two hex digits per byte, then the first 12 characters of the host
        // string. Shorter strings throw StringIndexOutOfBoundsException.
        this.uuid = String.format(Locale.US, "%s-%s-%s-%s", idHex.substring(0, 12), idHex.substring(12, 16), idHex.subSequence(16, 20), hostHex.substring(0, 12)).toUpperCase(Locale.US);
    }

    private static byte[] toBytes4(final long value) {
        // ByteBuffer writes big-endian by default, so byte 0 holds the most significant byte. The
        // int cast keeps only the low 32 bits of the value.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int)value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    private static byte[] toBytes2(final long value) {
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short)value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    private void fillProcessId(final byte[] bytes) {
        // Only the low 16 bits of the process id are kept.
        final byte[] pidBytes = toBytes2(Integer.valueOf(android.os.Process.myPid()).shortValue());
        bytes[8] = pidBytes[0];
        bytes[9] = pidBytes[1];
    }

    private void fillSequence(final byte[] bytes) {
        // incrementAndGet makes the first value 1. Only the low 16 bits survive, so the bytes wrap
        // after 65,535.
        final byte[] sequenceBytes = toBytes2(UuidGenerator.sequence.incrementAndGet());
        bytes[6] = sequenceBytes[0];
        bytes[7] = sequenceBytes[1];
    }

    private void fillTimestamp(final byte[] bytes) {
        final long time = new Date().getTime();
        // Example: 5250 ms gives 5 seconds and 250 millis, stored as 00 00 00 05 and 00 FA.
        final long seconds = time / 1000L;
        final long millis = time % 1000L;
        final byte[] secondsBytes = toBytes4(seconds);
        bytes[0] = secondsBytes[0];
        bytes[1] = secondsBytes[1];
        bytes[2] = secondsBytes[2];
        bytes[3] = secondsBytes[3];
        final byte[] millisBytes = toBytes2(millis);
        bytes[4] = millisBytes[0];
        bytes[5] = millisBytes[1];
    }

    @Override
    public String toString() {
        return this.uuid;
    }
}
