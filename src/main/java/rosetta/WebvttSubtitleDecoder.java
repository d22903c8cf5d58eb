package rosetta;

import android.text.TextUtils;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;

public final class WebvttSubtitleDecoder extends com.google.android.exoplayer2.text.SimpleSubtitleDecoder {
    private final ParsableByteArray buffer = new ParsableByteArray();
    private final WebvttStyleParser styleParser = new WebvttStyleParser();

    public WebvttSubtitleDecoder() {
        super("WebvttDecoder");
    }

    // 0: end of input, 1: NOTE block, 2: STYLE block, 3: cue
    private static int peekBlockType(ParsableByteArray data) {
        int blockType = -1;
        int position = 0;
        while (blockType == -1) {
            position = data.e();
            String line = data.o();
            if (line == null) {
                blockType = 0;
                continue;
            }
            // Only an exact STYLE line starts a style block. Any line beginning with NOTE is a
            // comment block, and everything else is treated as a cue.
            blockType = "STYLE".equals(line) ? 2 : (line.startsWith("NOTE") ? 1 : 3);
        }
        data.I(position);
        return blockType;
    }

    /**
     * Reads lines up to and including the first empty one. End of input also stops it, since
     * isEmpty treats null as empty.
     */
    private static void skipBlock(ParsableByteArray data) {
        do {
            if (TextUtils.isEmpty(data.o())) break;
        } while (true);
    }

    @Override
    protected com.google.android.exoplayer2.text.Subtitle z(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        this.buffer.G(bytes, length);
        // Styles are collected afresh for each call.
        ArrayList<CueStyle> styleList = new ArrayList<CueStyle>();
        try {
            WebvttHeaderValidator.validateHeader(this.buffer);
        } catch (ParserException parserException) {
            throw new SubtitleDecoderException(parserException);
        }
        do {
            // Skips the rest of the header up to its first empty line.
            if (!TextUtils.isEmpty(this.buffer.o())) continue;
            ArrayList<TimedCue> cueList = new ArrayList<TimedCue>();
            while (true) {
                int blockType;
                if ((blockType = WebvttSubtitleDecoder.peekBlockType(this.buffer)) == 0) {
                    return new CueTimeline(cueList);
                }
                if (blockType == 1) {
                    WebvttSubtitleDecoder.skipBlock(this.buffer);
                    continue;
                }
                if (blockType == 2) {
                    // Style blocks are accepted only before the first cue.
                    if (!cueList.isEmpty()) {
                        throw new SubtitleDecoderException("A style block was found after the first cue.");
                    }
                    // Consumes the STYLE line itself before its contents are parsed.
                    this.buffer.o();
                    styleList.addAll(this.styleParser.parseStyles(this.buffer));
                    continue;
                }
                if (blockType != 3) continue;
                TimedCue cue = CueBlockParser.parseCue(this.buffer, styleList);
                // Cues that fail to parse are dropped instead of failing the decode.
                if (cue == null) continue;
                cueList.add(cue);
            }
        } while (true);
    }
}
