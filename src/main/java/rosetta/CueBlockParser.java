package rosetta;

import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

/**
 * Reads one WebVTT cue block (timings, settings and text) with ExoPlayer's cue parser.
 */
final class CueBlockParser {

    /**
     * Returns null where the block is not a valid cue.
     */
    static TimedCue parseCue(ParsableByteArray data, List<WebvttCssStyle> styles) {
        WebvttCueInfo cueInfo = WebvttCueParser.parseCue(data, styles);
        return cueInfo == null ? null : new TimedCue(cueInfo.cue, cueInfo.startTimeUs, cueInfo.endTimeUs);
    }
}
