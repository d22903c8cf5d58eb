/*
 * Decodes WebVTT subtitle bytes into a CueTimeline. decode loads the bytes into a reused buffer,
 * checks the header line and skips to the first blank line, then peeks each following block: NOTE
 * blocks are skipped, STYLE blocks add styles that must all precede the first cue, and other
 * blocks are parsed as cues using those styles until the input ends.
 */
package rosetta;

import android.text.TextUtils;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;
import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil;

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
            position = data.getPosition();
            String line = data.readLine();
            if (line == null) {
                blockType = 0;
                continue;
            }
            blockType = "STYLE".equals(line) ? 2 : (line.startsWith("NOTE") ? 1 : 3);
        }
        data.setPosition(position);
        return blockType;
    }

    /**
     * Consumes lines up to and including the first empty line, or to end of input.
     */
    private static void skipBlock(ParsableByteArray data) {
        do {
            if (TextUtils.isEmpty(data.readLine())) break;
        } while (true);
    }

    @Override
    protected com.google.android.exoplayer2.text.Subtitle decode(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        this.buffer.reset(bytes, length);
        ArrayList<WebvttCssStyle> styleList = new ArrayList<WebvttCssStyle>();
        try {
            WebvttParserUtil.validateWebvttHeaderLine(this.buffer);
        } catch (ParserException parserException) {
            throw new SubtitleDecoderException(parserException);
        }
        // Header lines are skipped until a blank line; end of input also ends this skip.
        do {
            if (!TextUtils.isEmpty(this.buffer.readLine())) continue;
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
                    if (!cueList.isEmpty()) {
                        throw new SubtitleDecoderException("A style block was found after the first cue.");
                    }
                    // Consumes the STYLE line so the style parser starts on the rules.
                    this.buffer.readLine();
                    styleList.addAll(this.styleParser.parseStyles(this.buffer));
                    continue;
                }
                if (blockType != 3) continue;
                TimedCue cue = CueBlockParser.parseCue(this.buffer, styleList);
                // A block that yields no cue is dropped.
                if (cue == null) continue;
                cueList.add(cue);
            }
        } while (true);
    }
}
