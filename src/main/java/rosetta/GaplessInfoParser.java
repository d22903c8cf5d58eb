/*
 * Extracts encoder delay and padding sample counts for gapless audio, either from iTunSMPB
 * metadata text or from one packed int. Both fields start at -1, and each accepted parse writes
 * both at once, so hasGaplessInfo reports true only after a parse accepted a pair.
 */
package rosetta;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Requires a leading space and skips the first 8-hex-digit field, then captures the second and
     * third fields as delay and padding.
     */
    private static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay = -1;

    public int encoderPadding = -1;

    private boolean parseItunSmpb(String str) {
        Matcher matcher = GAPLESS_PATTERN.matcher(str);
        // find accepts text that continues after the third field, but the anchor requires the
        // match to start at the text's first character.
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                com.google.android.exoplayer2.util.Util.castNonNull(group);
                // Eight hex digits can exceed int range: "FFFFFFFF" throws NumberFormatException,
                // which the catch turns into false. Example: " 00000000 00000840 000001CC" gives
                // delay 2112 and padding 460.
                int parseInt2 = Integer.parseInt(group, 16);
                String group2 = matcher.group(2);
                com.google.android.exoplayer2.util.Util.castNonNull(group2);
                int parseInt3 = Integer.parseInt(group2, 16);
                // A pair with neither value positive is rejected and leaves the fields unchanged.
                if (parseInt2 <= 0 && parseInt3 <= 0) {
                    return false;
                }
                this.encoderDelay = parseInt2;
                this.encoderPadding = parseInt3;
                return true;
            } catch (NumberFormatException unused) {
            }
        }
        return false;
    }

    public boolean hasGaplessInfo() {
        return (this.encoderDelay == -1 || this.encoderPadding == -1) ? false : true;
    }

    public boolean parseMetadata(com.google.android.exoplayer2.metadata.Metadata decodeResult) {
        // Stops at the first entry that parses; later iTunSMPB entries are ignored.
        for (int i = 0; i < decodeResult.length(); i++) {
            com.google.android.exoplayer2.metadata.Metadata.Entry entry = decodeResult.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if ("iTunSMPB".equals(commentFrame.description) && parseItunSmpb(commentFrame.text)) {
                    return true;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame commentFrame2 = (InternalFrame) entry;
                // Only frames with the iTunes domain qualify, and for this frame type the text
                // parsed is the frame's language field.
                if ("com.apple.iTunes".equals(commentFrame2.domain) && "iTunSMPB".equals(commentFrame2.description) && parseItunSmpb(commentFrame2.language)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean setFromPacked(int i) {
        // Upper bits hold the delay, lowest 12 bits the padding.
        int delay = i >> 12;
        int padding = i & 4095;
        // Zero for both keeps the fields untouched and returns false.
        if (delay > 0 || padding > 0) {
            this.encoderDelay = delay;
            this.encoderPadding = padding;
            return true;
        }
        return false;
    }
}
