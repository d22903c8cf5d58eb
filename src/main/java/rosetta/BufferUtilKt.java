/*
 * Byte-level helpers for okio buffers, whose data sits in a circular chain of segments that each
 * hold bytes between pos and limit. rangeEquals and selectPrefix walk that chain by keeping a
 * current segment, data array, position and limit, and they reload all four together when the
 * position reaches the limit. readUtf8Line consumes one line, given the index of its line feed.
 */
package rosetta;

import java.io.EOFException;

import okio.Buffer;
import okio.Options;
import okio.Segment;
import okio.internal._Utf8Kt;

public final class BufferUtilKt {
    /**
     * Lowercase hex digits as bytes, so index n (0 to 15) gives the character for nibble n;
     * getHexDigits returns this same shared array, so callers must not write into it.
     */
    private static final byte[] HEX_DIGITS = _Utf8Kt.commonAsUtf8ToByteArray("0123456789abcdef");

    public static final byte[] getHexDigits() {
        return HEX_DIGITS;
    }

    /**
     * Returns true when bytes[bytesOffset, bytesLimit) equals the data starting at segmentPos,
     * moving on to the next segment whenever the current one runs out. An empty range returns true
     * without reading, and running into a null next segment throws.
     */
    public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        Preconditions5.checkNotNullParameter(segment, "segment");
        Preconditions5.checkNotNullParameter(bytes, "bytes");
        int segmentLimit = segment.limit;
        byte[] segmentData = segment.data;
        int segmentPos2 = segmentPos;

        for(int i = bytesOffset; i < bytesLimit; ++i) {
            if (segmentPos2 == segmentLimit) {
                segment = segment.next;
                Preconditions5.checkNotNull(segment);
                segmentData = segment.data;
                segmentPos2 = segment.pos;
                segmentLimit = segment.limit;
            }

            if (segmentData[segmentPos2] != bytes[i]) {
                return false;
            }

            ++segmentPos2;
        }

        return true;
    }

    /**
     * newline is the index of the line-feed byte, and the terminator is consumed along with the
     * text. For "ab\r\n", newline is 3 and byte 2 is 13, so "ab" is read and 2 bytes are skipped.
     * The newline > 0 test keeps getByte off index -1 for an empty line.
     */
    public static final String readUtf8Line(Buffer $this$readUtf8Line, long newline) throws EOFException {
        Preconditions5.checkNotNullParameter($this$readUtf8Line, "");
        String line;
        if (newline > 0L && $this$readUtf8Line.getByte(newline - 1L) == (byte)13) {
            // Drop a carriage return before the line feed.
            line = $this$readUtf8Line.readUtf8(newline - 1L);
            $this$readUtf8Line.skip(2L);
        } else {
            line = $this$readUtf8Line.readUtf8(newline);
            $this$readUtf8Line.skip(1L);
        }

        return line;
    }

    /**
     * Returns the index of the option the data begins with, -1 for no match, or -2 when
     * selectTruncated is set and the data ends before the trie decides. Each trie node holds a
     * size and the option matched so far (-1 if none). A size of -n is a scan of n bytes followed
     * by one next step, and a size of n is n candidate bytes followed by n next steps.
     */
    public static final int selectPrefix(Buffer $this$selectPrefix, Options options, boolean selectTruncated) {
        Preconditions5.checkNotNullParameter($this$selectPrefix, "$this$selectPrefix");
        Preconditions5.checkNotNullParameter(options, "options");
        Segment head = $this$selectPrefix.head;
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        } else {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.getTrie$okio();
            Segment s = head;
            int prefixIndex = -1;
            int triePos = 0;

            outer:
            while(true) {
                int scanOrSelect = trie[triePos++];
                int possiblePrefixIndex = trie[triePos++];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }

                // s is null once the data is used up, so a node reached with no bytes left only
                // records its prefix index.
                if (s == null) {
                    break;
                }

                int nextStep;
                int nextPos;
                if (scanOrSelect < 0) {
                    // Scan: every byte of the run has to match.
                    int trieLimit = triePos + scanOrSelect * -1;

                    while(true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (b != trie[triePos]) {
                            return prefixIndex;
                        }

                        boolean scanComplete = nextTriePos == trieLimit;

                        if (nextPos == limit) {
                            Preconditions5.checkNotNull(s);
                            s = s.next;
                            Preconditions5.checkNotNull(s);
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            // Wrapping back to head means the buffer has no more data: in the
                            // middle of a scan that is truncation, but a finished scan still takes
                            // its next step.
                            if (s == head) {
                                if (!scanComplete) {
                                    break outer;
                                }

                                s = null;
                            }
                        }

                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }

                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: the byte chooses one of the branches.
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int selectLimit = triePos + scanOrSelect;

                    while(true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }

                        if (b == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                s = s.next;
                                Preconditions5.checkNotNull(s);
                                nextPos = s.pos;
                                data = s.data;
                                limit = s.limit;
                                if (s == head) {
                                    s = null;
                                }
                            }
                            break;
                        }

                        ++triePos;
                    }
                }

                // A non-negative step is the matched option index, and a negative one is the
                // negated trie position of the next node; for example, -12 continues at trie[12].
                if (nextStep >= 0) {
                    return nextStep;
                }

                triePos = -nextStep;
                pos = nextPos;
            }

            // Reached only when the data ran out before a result: the method returns -2 if
            // truncation was requested, otherwise the longest option matched so far.
            if (selectTruncated) {
                return -2;
            }

            return prefixIndex;
        }
    }

    /**
     * Default-argument entry point: when mask has bit value 2 set, selectTruncated is taken as
     * omitted and becomes false.
     */
    public static int selectPrefix$default(Buffer buffer, Options options, boolean selectTruncated, int mask, Object handler) {
        if ((mask & 2) != 0) {
            selectTruncated = false;
        }

        return selectPrefix(buffer, options, selectTruncated);
    }
}
