/*
 * Wraps text so its direction displays correctly inside text of a given base direction (an LTR or
 * RTL context). The text's own direction comes from a TextDirectionHeuristicCompat. If it differs
 * from the context, the text is enclosed in Unicode embedding controls. With the stereo-reset
 * flag, a left-to-right or right-to-left mark is also added around it so neighbouring text is not
 * pulled into the wrapped run. The nested DirectionalityEstimator scans forward for the entry
 * direction and backward for the exit direction, and these decide the marks. Builder returns one
 * of two shared, immutable default instances, chosen by the default locale's layout direction.
 */
package rosetta;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * First-strong heuristic with an LTR fallback. Builder.build compares against this exact
     * reference when deciding whether a shared instance can be returned.
     */
    static final TextDirectionHeuristicCompat DEFAULT_HEURISTIC = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    private static final String LRM_STRING = Character.toString('\u200e');
    private static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Both shared instances use flags 2, the stereo-reset bit tested by isStereoReset, together
     * with the default heuristic.
     */
    static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_HEURISTIC);
    static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_HEURISTIC);
    private final boolean isRtlContext;
    /**
     * Bit field of which only the value-2 bit is read, by isStereoReset.
     */
    private final int flags;
    private final TextDirectionHeuristicCompat heuristic;

    /**
     * Walks one CharSequence with a shared cursor (index) and the last character read. Each call
     * to nextDirectionality or previousDirectionality moves index over one code point, or over a
     * whole tag or entity in HTML mode. Every scan must therefore first set index, as
     * getEntryDirection and getExitDirection do.
     */
    private static class DirectionalityEstimator {
        /**
         * Character.getDirectionality results for chars 0 to 1791, filled once by the static block
         * below. Larger chars are looked up on every call.
         */
        private static final byte[] DIR_TYPE_CACHE = new byte[1792];
        private final boolean isHtml;
        private char lastChar;
        private final int length;
        private int index;
        private final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        private static byte getDirectionality(char c) {
            if (c < 1792) {
                return DIR_TYPE_CACHE[c];
            }
            return Character.getDirectionality(c);
        }

        /**
         * Called after a ';' was read going backward; it looks back for the '&' that opens an
         * entity. If found, index stays before the '&' and the whole entity counts as whitespace
         * (12, Character.DIRECTIONALITY_WHITESPACE). If the start or another ';' comes first,
         * index is restored so only the ';' is consumed, and the result is other neutral (13).
         */
        private byte skipEntityBackward() {
            int previousIndex = this.index;
            char charAt;
            do {
                int i = this.index;
                if (i <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                int newIndex = i - 1;
                this.index = newIndex;
                charAt = charSequence.charAt(newIndex);
                this.lastChar = charAt;
                if (charAt == '&') {
                    return (byte) 12;
                }
            } while (charAt != ';');
            this.index = previousIndex;
            this.lastChar = ';';
            return (byte) 13;
        }

        /**
         * Called after an '&' was read going forward. It consumes up to and including the next
         * ';', or to the end of the text, and always reports whitespace, so an unterminated '&'
         * swallows the rest of the text.
         */
        private byte skipEntityForward() {
            char charAt;
            do {
                int i = this.index;
                if (i >= this.length) {
                    return (byte) 12;
                }
                CharSequence charSequence = this.text;
                this.index = i + 1;
                charAt = charSequence.charAt(i);
                this.lastChar = charAt;
            } while (charAt != ';');
            return (byte) 12;
        }

        /**
         * Called after a '>' was read going backward; it scans back to the matching '<', jumping
         * over quoted attribute values so brackets inside quotes are ignored. A complete tag
         * counts as whitespace. If the start or another '>' comes first, index is restored so only
         * the '>' is consumed, and the result is other neutral.
         */
        private byte skipTagBackward() {
            int previousIndex = this.index;
            while (true) {
                int i = this.index;
                if (i <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                int newIndex = i - 1;
                this.index = newIndex;
                char charAt = charSequence.charAt(newIndex);
                this.lastChar = charAt;
                if (charAt == '<') {
                    return (byte) 12;
                }
                if (charAt == '>') {
                    break;
                }
                if (charAt == '\"' || charAt == '\'') {
                    // skip back to the opening quote of an attribute value
                    char quote = this.lastChar;
                    char quoted;
                    do {
                        int quoteIndex = this.index;
                        // An unmatched quote runs to the start, which also ends the outer loop and
                        // restores index.
                        if (quoteIndex <= 0) {
                            break;
                        }
                        quoteIndex--;
                        this.index = quoteIndex;
                        quoted = this.text.charAt(quoteIndex);
                        this.lastChar = quoted;
                    } while (quoted != quote);
                }
            }
            this.index = previousIndex;
            this.lastChar = '>';
            return (byte) 13;
        }

        /**
         * Forward counterpart of skipTagBackward, called after a '<'. It consumes through the
         * closing '>' as whitespace; if the text ends first, it restores index to just after the
         * '<' and reports other neutral.
         */
        private byte skipTagForward() {
            int previousIndex = this.index;
            while (true) {
                int i = this.index;
                if (i >= this.length) {
                    break;
                }
                CharSequence charSequence = this.text;
                this.index = i + 1;
                char charAt = charSequence.charAt(i);
                this.lastChar = charAt;
                if (charAt == '>') {
                    return (byte) 12;
                }
                if (charAt == '\"' || charAt == '\'') {
                    // skip forward to the closing quote of an attribute value
                    char quote = this.lastChar;
                    char quoted;
                    do {
                        int quoteIndex = this.index;
                        if (quoteIndex >= this.length) {
                            break;
                        }
                        this.index = quoteIndex + 1;
                        quoted = this.text.charAt(quoteIndex);
                        this.lastChar = quoted;
                    } while (quoted != quote);
                }
            }
            this.index = previousIndex;
            this.lastChar = '<';
            return (byte) 13;
        }

        /**
         * Precondition: index > 0. A surrogate pair is read as one code point and skips the HTML
         * checks. In HTML mode a '>' or ';' hands off to a skipper, whose result replaces the
         * char's own type.
         */
        byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            byte directionality = getDirectionality(this.lastChar);
            if (this.isHtml) {
                char c = this.lastChar;
                if (c == '>') {
                    return skipTagBackward();
                }
                if (c == ';') {
                    return skipEntityBackward();
                }
                return directionality;
            }
            return directionality;
        }

        /**
         * Precondition: index < length. Forward counterpart of previousDirectionality, where '<'
         * and '&' start the HTML skips.
         */
        byte nextDirectionality() {
            this.lastChar = this.text.charAt(this.index);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePointAt = Character.codePointAt(this.text, this.index);
                this.index += Character.charCount(codePointAt);
                return Character.getDirectionality(codePointAt);
            }
            this.index++;
            byte directionality = getDirectionality(this.lastChar);
            if (this.isHtml) {
                char c = this.lastChar;
                if (c == '<') {
                    return skipTagForward();
                }
                if (c == '&') {
                    return skipEntityForward();
                }
                return directionality;
            }
            return directionality;
        }

        // Direction of the first strong character, taking embeddings and overrides into account.
        int getEntryDirection() {
            // Returns -1 for a left-to-right first strong char (L), 1 for right-to-left (R or AL),
            // and 0 when none decides. Types 0, 1, 2, 9 and 14 to 18 are the
            // Character.DIRECTIONALITY_ values L, R, AL, BN, LRE, LRO, RLE, RLO and PDF.
            this.index = 0;
            int embeddingLevel = 0;
            int embeddingLevelDir = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            // At level 0 the first strong char decides at once. Openers raise the level and
            // remember their direction, PDF lowers it, and BN is ignored. The first other char
            // seen inside an embedding stops the loop and stores its level.
            while (this.index < this.length && firstNonEmptyEmbeddingLevel == 0) {
                byte nextDirectionality = nextDirectionality();
                if (nextDirectionality != 0) {
                    if (nextDirectionality != 1 && nextDirectionality != 2) {
                        if (nextDirectionality == 9) {
                            continue;
                        }
                        switch (nextDirectionality) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingLevelDir = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingLevelDir = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingLevelDir = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                // Example: for RLE followed by 'a', the RLE sets level 1 with direction 1, and 'a'
                // stops the loop at level 1. The method then returns 1, because the embedding, not
                // the letter, gives the entry direction.
                firstNonEmptyEmbeddingLevel = embeddingLevel;
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // After a PDF, embeddingLevelDir is 0, so the opener of the enclosing embedding has to
            // be found by scanning back.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Going backward, PDFs raise the level and openers lower it until the opener at
            // firstNonEmptyEmbeddingLevel is reached.
            while (this.index > 0) {
                switch (previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        // Direction of the last strong character, scanning backwards from the end.
        int getExitDirection() {
            // Mirror of getEntryDirection, scanning from the end. Going backward, a PDF opens an
            // embedding, so it raises the level. The first other char inside an embedding records
            // its level, and the opener matching that level gives the answer. Empty or all-neutral
            // text returns 0.
            this.index = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (this.index > 0) {
                byte previousDirectionality = previousDirectionality();
                if (previousDirectionality != 0) {
                    if (previousDirectionality != 1 && previousDirectionality != 2) {
                        if (previousDirectionality != 9) {
                            switch (previousDirectionality) {
                                case 14:
                                case 15:
                                    // Example: scanning 'x', LRE, 'y', PDF backward, the PDF sets
                                    // level 1 and 'y' records level 1. The LRE then matches at
                                    // level 1 and returns -1 before 'x' is read.
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    embeddingLevel--;
                                    break;
                                case 16:
                                case 17:
                                    // An opener with no PDF after it matches at level 0 too, so
                                    // text ending in an unclosed RLE returns 1.
                                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    embeddingLevel--;
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    break;
                                default:
                                    if (lastNonEmptyEmbeddingLevel == 0) {
                                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                                    }
                                    break;
                            }
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    } else {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                } else {
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Each call builds a fresh non-HTML estimator, so scans never share cursor state.
     */
    private static int getEntryDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getEntryDirection();
    }

    private static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDirection();
    }

    /**
     * Reads the default locale on every call and, with the Builder's settings, returns a shared
     * instance.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }


    static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Gives the mark to append so following text keeps the context direction. In an LTR context it
     * returns LRM when the run is RTL or ends in RTL (exit 1). In an RTL context it returns RLM
     * when the run is LTR or ends in LTR (exit -1). Otherwise it returns an empty string. Callers
     * pass a forced LTR or RTL heuristic, so isRtl repeats their decision.
     */
    private String markAfter(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (!this.isRtlContext || (isRtl && getExitDirection(str) != -1)) {
            return "";
        }
        return RLM_STRING;
    }

    /**
     * Same rule as markAfter, but it uses the entry direction for the mark placed before the run.
     */
    private String markBefore(CharSequence str, TextDirectionHeuristicCompat heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (!this.isRtlContext || (isRtl && getEntryDirection(str) != -1)) {
            return "";
        }
        return RLM_STRING;
    }

    BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    public boolean isStereoReset() {
        return (this.flags & 2) != 0;
    }

    public CharSequence wrapCharSequence(CharSequence charSequence) {
        return wrapCharSequenceWith(charSequence, this.heuristic, true);
    }

    /**
     * Example: in an LTR context with stereo reset, RTL text becomes LRM, U+202B, the text,
     * U+202C, LRM. LTR text such as "abc" comes back unchanged, in a new SpannableStringBuilder.
     * Only the heuristic argument decides isRtl here.
     */
    public CharSequence wrapCharSequenceWith(CharSequence charSequence, TextDirectionHeuristicCompat heuristic, boolean block) {
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The leading mark needs both stereo reset and block; the trailing mark below needs only
        // block.
        if (isStereoReset() && block) {
            spannableStringBuilder.append(markBefore(charSequence, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        if (isRtl != this.isRtlContext) {
            // 8235 and 8234 are U+202B (RLE) and U+202A (LRE). 8236 is U+202C (PDF), which closes
            // the embedding so it does not spread into later text.
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        if (block) {
            spannableStringBuilder.append(markAfter(charSequence, isRtl ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        return spannableStringBuilder;
    }

    public String wrapString(String str) {
        return wrapStringWith(str, this.heuristic, true);
    }

    public String wrapStringWith(String str, TextDirectionHeuristicCompat heuristic, boolean block) {
        if (str == null) {
            return null;
        }
        return wrapCharSequenceWith(str, heuristic, block).toString();
    }

    /**
     * Only the constructor sets these fields, using the default locale, so build always takes the
     * shared-instance branch.
     */
    public static final class Builder {
        private boolean isRtlContext;
        private int flags;
        private TextDirectionHeuristicCompat heuristic;

        public Builder() {
            setDefaults(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        private static BidiFormatter selectDefaultInstance(boolean rtlContext) {
            return rtlContext ? BidiFormatter.DEFAULT_RTL_INSTANCE : BidiFormatter.DEFAULT_LTR_INSTANCE;
        }

        private void setDefaults(boolean rtlContext) {
            this.isRtlContext = rtlContext;
            this.heuristic = BidiFormatter.DEFAULT_HEURISTIC;
            this.flags = 2;
        }

        public BidiFormatter build() {
            // The heuristic is compared by reference, so only the exact DEFAULT_HEURISTIC object
            // qualifies for a shared instance.
            if (this.flags == 2 && this.heuristic == BidiFormatter.DEFAULT_HEURISTIC) {
                return selectDefaultInstance(this.isRtlContext);
            }
            return new BidiFormatter(this.isRtlContext, this.flags, this.heuristic);
        }
    }
}
