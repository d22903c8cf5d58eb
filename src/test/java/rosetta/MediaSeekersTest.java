/*
 * Drives three media seeking components with hand-built headers and proxy-backed inputs. Each
 * input or output is a dynamic proxy whose handler reacts by method name, keeping its state in
 * small arrays the lambdas can update. The VBRI test checks figures computed from one frame, and
 * the binary search test checks where one search step leaves the input. The ADTS test counts the
 * samples reported while reading a short stream to its end.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Seeking in media streams: the MP3 VBRI seeker's figures, the binary search over an input and the ADTS
 * extractor's constant-bitrate scan.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSeekersTest {

    @Test
    public void vbriSeekerGivesTheDurationAndWhereTheDataEnds() {
        // Only the sample rate and frame size are set on the header; everything else comes from
        // the frame bytes.
        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        header.sampleRate = 44100;
        header.frameSize = 100;
        // 441 frames of 1152 samples (11.52 s), one table entry 2 bytes wide, scale 1: a 500-byte segment.
        ParsableByteArray frame = new ParsableByteArray(
                new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 0xB9, 0, 1, 0, 1, 0, 2, 0, 0, 1, (byte) 0xF4});

        // The expected data end of 1500 is 1000 plus the 500-byte segment.
        VbriSeeker seeker = VbriSeeker.create(-1L, 1000L, header, frame);

        // 441 × 1152 samples at 44,100 Hz is 11.52 s, that is 11,520,000 µs.
        assertEquals(11_520_000L, seeker.getDurationUs());
        assertEquals(1500L, seeker.getDataEndPosition());
    }

    @Test
    public void binarySearchReadsFromTheEstimateAheadOfTheInput() throws Exception {
        // A stream whose byte b holds time b / 100; the input sits at its start.
        long[] position = {0};
        // Counts timestamp reads so that a search that loops is cut off.
        int[] reads = {0};
        // The input only tracks a position: skipFully moves it forward, getPosition reports it,
        // and every other call returns null.
        ExtractorInput input = (ExtractorInput) Proxy.newProxyInstance(ExtractorInput.class.getClassLoader(),
                new Class<?>[] {ExtractorInput.class}, (proxy, method, args) -> {
                    if (method.getName().equals("skipFully")) {
                        position[0] += (Integer) args[0];
                    }
                    return method.getName().equals("getPosition") ? (Object) position[0] : null;
                });
        BinarySearchSeeker seeker = new BinarySearchSeeker(new BinarySearchSeeker.IdentityTimestampConverter(),
                (in, target) -> {
                    // The assertion fails on the tenth read, turning an endless search into a test
                    // failure.
                    assertTrue("the search makes no progress", ++reads[0] < 10);
                    long at = in.getPosition();
                    // Within 50 time units of the target, the read is a hit at this byte;
                    // otherwise it reports the time found here and this byte position so the
                    // search can narrow.
                    return Math.abs(at / 100 - target) < 50 ? BinarySearchSeeker.SearchResult.timestampResult(at)
                            : BinarySearchSeeker.SearchResult.intervalResult(at / 100, at);
                }, 1000L, 0L, 1001L, 0L, 100_000L, 0L, 940) {};

        // The target time is 500, which the stream holds at byte 50,000.
        seeker.startSearchAt(500L);

        // The step is expected to return 0, having skipped the input forward to the estimate
        // instead of leaving it at the start.
        assertEquals(0, seeker.searchForResult(input, new TimeHolder()));
        // Integer division gives the time at the reached byte, which must lie within 50 of 500.
        assertEquals(500.0, position[0] / 100, 50.0);
    }

    @Test
    public void adtsConstantBitrateScanLeavesItsFramesToBeRead() throws Exception {
        // An empty ID3 tag, then three 100-byte AAC LC frames (44.1 kHz, stereo, no CRC) of silence.
        byte[] data = new byte[310];
        // The ID3 header spans the first 10 bytes, so frames start at offset 10.
        System.arraycopy(new byte[] {'I', 'D', '3', 4}, 0, data, 0, 4);
        // Writes the same 7-byte frame header at offsets 10, 110 and 210; the 310 bytes hold the
        // tag header and three 100-byte frames.
        for (int i = 10; i < data.length; i += 100) {
            System.arraycopy(new byte[] {-1, -15, 0x50, -128, 0x0C, -97, -4}, 0, data, i, 7);
        }
        // The proxies below update these slots in place, since lambdas cannot reassign locals.
        int[] at = {0, 0, 0}; // read position, peek offset, samples output
        ExtractorInput input = (ExtractorInput) Proxy.newProxyInstance(ExtractorInput.class.getClassLoader(),
                new Class<?>[] {ExtractorInput.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    // Getters report the stream length for getLength and the read position
                    // otherwise; resetPeekPosition also zeroes the peek offset.
                    if (name.startsWith("get") || name.equals("resetPeekPosition")) {
                        at[1] = name.equals("resetPeekPosition") ? 0 : at[1];
                        return name.equals("getLength") ? (Object) (long) data.length : (Object) (long) at[0];
                    }
                    // Peek calls read from the read position plus the peek offset, while read and
                    // skip calls start at the read position.
                    boolean peek = name.startsWith("peek") || name.equals("advancePeekPosition");
                    int from = at[0] + (peek ? at[1] : 0);
                    // For calls with a buffer, the length is the third argument, and for the skip
                    // and advance calls it is the first; either way it is clipped to the bytes
                    // left.
                    int length = Math.min((Integer) args[args[0] instanceof byte[] ? 2 : 0], data.length - from);
                    if (args[0] instanceof byte[]) {
                        System.arraycopy(data, from, (byte[]) args[0], (Integer) args[1], length);
                    }
                    // Peeking moves only the peek offset, while reading or skipping moves the read
                    // position and clears the peek offset.
                    at[1] = peek ? at[1] + length : 0;
                    at[0] += peek ? 0 : length;
                    // read returns -1 once no bytes remain; the other calls return whether any
                    // bytes were available.
                    return name.equals("read") ? (Object) (length == 0 ? -1 : length) : (Object) (length > 0);
                });
        TrackOutput track = (TrackOutput) Proxy.newProxyInstance(TrackOutput.class.getClassLoader(),
                new Class<?>[] {TrackOutput.class}, (proxy, method, args) -> {
                    // Appended data is consumed from the given array, so the extractor sees it as
                    // taken.
                    if (method.getName().startsWith("append")) {
                        ((ParsableByteArray) args[0]).skipBytes((Integer) args[1]);
                    }
                    // Each sampleMetadata call counts one output sample.
                    at[2] += method.getName().equals("sampleMetadata") ? 1 : 0;
                    return null;
                });
        AdtsExtractor extractor = new AdtsExtractor(1);
        // Every call on the surface answers with the same track output.
        extractor.init((DrawingSurface) Proxy.newProxyInstance(DrawingSurface.class.getClassLoader(),
                new Class<?>[] {DrawingSurface.class}, (proxy, method, args) -> track));

        // Each pass hands over the same input, and the loop ends at the first result other than 0.
        while (extractor.read(input, new TimeHolder()) == 0) {
        }

        assertEquals("the tag's sample and the three frames'", 4, at[2]);
    }
}
