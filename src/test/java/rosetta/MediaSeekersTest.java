package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Seeking in media streams: the MP3 VBRI seeker's figures and the binary search over an input. */
@RunWith(RobolectricTestRunner.class)
public class MediaSeekersTest {

    @Test
    public void vbriSeekerGivesTheDurationAndWhereTheDataEnds() {
        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        header.sampleRate = 44100;
        header.frameSize = 100;
        // 441 frames of 1152 samples (11.52 s), one table entry 2 bytes wide, scale 1: a 500-byte segment.
        ParsableByteArray frame = new ParsableByteArray(
                new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 0xB9, 0, 1, 0, 1, 0, 2, 0, 0, 1, (byte) 0xF4});

        VbriSeeker seeker = VbriSeeker.create(-1L, 1000L, header, frame);

        assertEquals(11_520_000L, seeker.getDurationUs());
        assertEquals(1500L, seeker.getDataEndPosition());
    }

    @Test
    public void binarySearchReadsFromTheEstimateAheadOfTheInput() throws Exception {
        // A stream whose byte b holds time b / 100; the input sits at its start.
        long[] position = {0};
        int[] reads = {0};
        ExtractorInput input = (ExtractorInput) Proxy.newProxyInstance(ExtractorInput.class.getClassLoader(),
                new Class<?>[] {ExtractorInput.class}, (proxy, method, args) -> {
                    if (method.getName().equals("skipFully")) {
                        position[0] += (Integer) args[0];
                    }
                    return method.getName().equals("getPosition") ? (Object) position[0] : null;
                });
        BinarySearchSeeker seeker = new BinarySearchSeeker(new BinarySearchSeeker.IdentityTimestampConverter(),
                (in, target) -> {
                    assertTrue("the search makes no progress", ++reads[0] < 10);
                    long at = in.getPosition();
                    return Math.abs(at / 100 - target) < 50 ? BinarySearchSeeker.SearchResult.timestampResult(at)
                            : BinarySearchSeeker.SearchResult.intervalResult(at / 100, at);
                }, 1000L, 0L, 1001L, 0L, 100_000L, 0L, 940) {};

        seeker.startSearchAt(500L);

        assertEquals(0, seeker.searchForResult(input, new TimeHolder()));
        assertEquals(500.0, position[0] / 100, 50.0);
    }
}
