/*
 * Throws IllegalArgumentException for any stream size at or above 2147483639; smaller sizes,
 * negatives included, return normally.
 */
package rosetta;

public final class StreamSizeChecker {

    static void checkStreamSize(long streamSize) {
        // 2147483639 is Integer.MAX_VALUE - 8
        if (streamSize >= 2147483639L) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
    }
}
