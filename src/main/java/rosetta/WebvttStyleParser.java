package rosetta;

import android.text.TextUtils;

import com.google.android.exoplayer2.text.span.TextAnnotation;
import com.google.android.exoplayer2.text.webvtt.WebvttCssStyle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ColorParser;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Ascii;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the CSS rules of a WebVTT STYLE block (ExoPlayer's CSS parser, which the library keeps to
 * its package): each "::cue" rule becomes a WebvttCssStyle.
 */
final class WebvttStyleParser {
    private static final String TAG = "CssParser";
    private static final String RULE_START = "{";
    private static final String RULE_END = "}";
    private static final String PROPERTY_COLOR = "color";
    private static final String PROPERTY_BGCOLOR = "background-color";
    private static final String PROPERTY_FONT_FAMILY = "font-family";
    private static final String PROPERTY_FONT_WEIGHT = "font-weight";
    private static final String PROPERTY_FONT_SIZE = "font-size";
    private static final String PROPERTY_RUBY_POSITION = "ruby-position";
    private static final String VALUE_OVER = "over";
    private static final String VALUE_UNDER = "under";
    private static final String PROPERTY_TEXT_COMBINE_UPRIGHT = "text-combine-upright";
    private static final String VALUE_ALL = "all";
    private static final String VALUE_DIGITS = "digits";
    private static final String PROPERTY_TEXT_DECORATION = "text-decoration";
    private static final String VALUE_BOLD = "bold";
    private static final String VALUE_UNDERLINE = "underline";
    private static final String PROPERTY_FONT_STYLE = "font-style";
    private static final String VALUE_ITALIC = "italic";
    /**
     * Matches a whole bracket part of a selector, capturing the quoted voice name.
     */
    private static final Pattern VOICE_NAME_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * A number with an optional fraction ("12", "1.5", ".5") directly followed by px, em or %;
     * group 1 is the number, group 2 the unit.
     */
    private static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    /**
     * Bounded to the style block's bytes, so no token can run into the text after the block.
     */
    private final ParsableByteArray styleInput = new ParsableByteArray();
    /**
     * Shared scratch builder; parseIdentifier clears it, so what it holds is valid only until the
     * next token is read.
     */
    private final StringBuilder stringBuilder = new StringBuilder();

    /**
     * Reads the style block that starts at the input's position, up to its first empty line, and
     * leaves the input after it.
     */
    public List<WebvttCssStyle> parseStyles(ParsableByteArray input) {
        stringBuilder.setLength(0);
        int initialInputPosition = input.getPosition();
        // The caller's input ends up past the block however the rule parsing below goes, even when
        // that parsing stops early.
        skipStyleBlock(input);
        styleInput.reset(input.getData(), input.getPosition());
        styleInput.setPosition(initialInputPosition);

        List<WebvttCssStyle> styles = new ArrayList<>();
        String selector;
        while ((selector = parseSelector(styleInput, stringBuilder)) != null) {
            // A selector not followed by '{' ends the whole parse, not only this rule.
            if (!RULE_START.equals(parseNextToken(styleInput, stringBuilder))) {
                return styles;
            }
            WebvttCssStyle style = new WebvttCssStyle();
            applySelectorToStyle(style, selector);
            String token = null;
            boolean blockEndFound = false;
            while (!blockEndFound) {
                // Peeks one token and rewinds unless it ends the rule, so the declaration parser
                // reads the property from its first byte.
                int position = styleInput.getPosition();
                token = parseNextToken(styleInput, stringBuilder);
                // A null token means the bytes ran out before any '}'.
                blockEndFound = token == null || RULE_END.equals(token);
                if (!blockEndFound) {
                    styleInput.setPosition(position);
                    parseStyleDeclaration(styleInput, style, stringBuilder);
                }
            }
            // Only a rule closed by its brace is kept.
            if (RULE_END.equals(token)) {
                styles.add(style);
            }
        }
        return styles;
    }

    /**
     * The target inside "::cue(...)", "" for a bare "::cue", or null where no cue selector follows.
     */
    private static String parseSelector(ParsableByteArray input, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() < 5) {
            return null;
        }
        String cueSelector = input.readString(5);
        if (!"::cue".equals(cueSelector)) {
            return null;
        }
        int position = input.getPosition();
        String token = parseNextToken(input, stringBuilder);
        if (token == null) {
            return null;
        }
        // Rewinds so that parseStyles reads this '{' itself.
        if (RULE_START.equals(token)) {
            input.setPosition(position);
            return "";
        }
        String target = null;
        // Example: for "::cue(c.loud) {" the token is "(", the target "c.loud" and the next token
        // ")", leaving the '{' for parseStyles.
        if ("(".equals(token)) {
            target = readCueTarget(input);
        }
        token = parseNextToken(input, stringBuilder);
        if (!")".equals(token)) {
            return null;
        }
        return target;
    }

    /**
     * Scans raw bytes for the first ')' and returns what lies before it, trimmed, leaving the
     * position on that ')': after "(", the bytes " c.loud )" give "c.loud".
     */
    private static String readCueTarget(ParsableByteArray input) {
        int position = input.getPosition();
        int limit = input.limit();
        boolean cueTargetEndFound = false;
        while (position < limit && !cueTargetEndFound) {
            char c = (char) input.getData()[position++];
            cueTargetEndFound = c == ')';
        }
        return input.readString(--position - input.getPosition()).trim();
    }

    private static void parseStyleDeclaration(ParsableByteArray input, WebvttCssStyle style, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        String property = parseIdentifier(input, stringBuilder);
        // No identifier starts here, so one delimiter is consumed and the caller's loop moves on
        // instead of retrying the same byte.
        if ("".equals(property)) {
            parseNextToken(input, stringBuilder);
            return;
        }
        // Without ':' the declaration is abandoned where it stands, and the caller's loop resumes
        // tokenizing from there.
        if (!":".equals(parseNextToken(input, stringBuilder))) {
            return;
        }
        skipWhitespaceAndComments(input);
        // Tokens are joined with whitespace dropped: "rgb(255, 0, 0)" becomes "rgb(255,0,0)" and
        // "50 %" becomes "50%".
        String value = parsePropertyValue(input, stringBuilder);
        // null means the input ended inside the value; an empty value sets nothing.
        if (value == null || "".equals(value)) {
            return;
        }
        int position = input.getPosition();
        String token = parseNextToken(input, stringBuilder);
        if (RULE_END.equals(token)) {
            // The last declaration of a rule may leave out its semicolon.
            input.setPosition(position);
        } else if (!";".equals(token)) {
            return;
        }
        // Values are compared as read, with their case kept, so "Bold" or "OVER" match nothing
        // below.
        if (PROPERTY_COLOR.equals(property)) {
            style.setFontColor(ColorParser.parseCssColor(value));
        } else if (PROPERTY_BGCOLOR.equals(property)) {
            style.setBackgroundColor(ColorParser.parseCssColor(value));
        } else if (PROPERTY_RUBY_POSITION.equals(property)) {
            // Any other ruby-position value leaves the style unchanged.
            if (VALUE_OVER.equals(value)) {
                style.setRubyPosition(TextAnnotation.POSITION_BEFORE);
            } else if (VALUE_UNDER.equals(value)) {
                style.setRubyPosition(TextAnnotation.POSITION_AFTER);
            }
        } else if (PROPERTY_TEXT_COMBINE_UPRIGHT.equals(property)) {
            // "all" or a value starting with "digits" (such as "digits2") sets combine-upright;
            // any other value sets it to false.
            style.setCombineUpright(VALUE_ALL.equals(value) || value.startsWith(VALUE_DIGITS));
        } else if (PROPERTY_TEXT_DECORATION.equals(property)) {
            if (VALUE_UNDERLINE.equals(value)) {
                style.setUnderline(true);
            }
        } else if (PROPERTY_FONT_FAMILY.equals(property)) {
            style.setFontFamily(value);
        } else if (PROPERTY_FONT_WEIGHT.equals(property)) {
            if (VALUE_BOLD.equals(value)) {
                style.setBold(true);
            }
        } else if (PROPERTY_FONT_STYLE.equals(property)) {
            if (VALUE_ITALIC.equals(value)) {
                style.setItalic(true);
            }
        } else if (PROPERTY_FONT_SIZE.equals(property)) {
            parseFontSize(value, style);
        }
    }

    private static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = maybeSkipWhitespace(input) || maybeSkipComment(input);
        }
    }

    /**
     * An identifier, else the single delimiter character; null at the end of the input.
     */
    private static String parseNextToken(ParsableByteArray input, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, stringBuilder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        // A delimiter comes back as a one-character string such as "{", ":" or ";".
        return "" + (char) input.readUnsignedByte();
    }

    private static boolean maybeSkipWhitespace(ParsableByteArray input) {
        // Reads at the position with no bounds check; the caller has tested bytesLeft first.
        switch ((char) input.getData()[input.getPosition()]) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.skipBytes(1);
                return true;
            default:
                return false;
        }
    }

    /**
     * A style block holds no empty line, so it ends at the first one (or at the end of the input).
     */
    private static void skipStyleBlock(ParsableByteArray input) {
        String line;
        do {
            // At the end of the input readLine gives null, which TextUtils.isEmpty also counts as
            // empty, so the loop stops there too.
            line = input.readLine();
        } while (!TextUtils.isEmpty(line));
    }

    /**
     * Collects tokens up to, not including, the next '}' or ';', rewinding so the caller reads
     * that terminator itself; running out of input first gives null rather than a partial value.
     */
    private static String parsePropertyValue(ParsableByteArray input, StringBuilder stringBuilder) {
        StringBuilder expressionBuilder = new StringBuilder();
        boolean expressionEndFound = false;
        while (!expressionEndFound) {
            int position = input.getPosition();
            String token = parseNextToken(input, stringBuilder);
            if (token == null) {
                return null;
            }
            if (RULE_END.equals(token) || ";".equals(token)) {
                input.setPosition(position);
                expressionEndFound = true;
            } else {
                expressionBuilder.append(token);
            }
        }
        return expressionBuilder.toString();
    }

    private static boolean maybeSkipComment(ParsableByteArray input) {
        int position = input.getPosition();
        int limit = input.limit();
        byte[] data = input.getData();
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char skippedChar = (char) data[position++];
                if (skippedChar == '*' && ((char) data[position]) == '/') {
                    position++;
                    limit = position;
                }
            }
            input.skipBytes(limit - input.getPosition());
            return true;
        }
        return false;
    }

    /**
     * Takes the longest run of ASCII letters, digits, '#', '-', '.' and '_', so "#ff00ff", "1.5em"
     * and "c.first" are single identifiers; gives "" and consumes nothing when the first byte is
     * none of these.
     */
    private static String parseIdentifier(ParsableByteArray input, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        int position = input.getPosition();
        int limit = input.limit();
        boolean identifierEndFound = false;
        while (position < limit && !identifierEndFound) {
            char c = (char) input.getData()[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#'
                    || c == '-' || c == '.' || c == '_') {
                position++;
                stringBuilder.append(c);
            } else {
                identifierEndFound = true;
            }
        }
        input.skipBytes(position - input.getPosition());
        return stringBuilder.toString();
    }

    private static void parseFontSize(String fontSize, WebvttCssStyle style) {
        // Lowercased first: "1.5EM" gives unit em and size 1.5, while "12pt" or ".em" only logs a
        // warning and leaves the style as it was.
        Matcher matcher = FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(fontSize));
        if (!matcher.matches()) {
            Log.w(TAG, "Invalid font-size: '" + fontSize + "'.");
            return;
        }
        String unit = Assertions.checkNotNull(matcher.group(2));
        switch (unit) {
            case "px":
                style.setFontSizeUnit((short) WebvttCssStyle.FONT_SIZE_UNIT_PIXEL);
                break;
            case "em":
                style.setFontSizeUnit((short) WebvttCssStyle.FONT_SIZE_UNIT_EM);
                break;
            case "%":
                style.setFontSizeUnit((short) WebvttCssStyle.FONT_SIZE_UNIT_PERCENT);
                break;
            // Not reached while the pattern admits only these three units.
            default:
                throw new IllegalStateException();
        }
        style.setFontSize(Float.parseFloat(Assertions.checkNotNull(matcher.group(1))));
    }

    /**
     * Sets the style's target from a selector such as "c.first.loud", "#id" or "v[voice="Bob"]".
     */
    private static void applySelectorToStyle(WebvttCssStyle style, String selector) {
        // A bare ::cue sets no target.
        if ("".equals(selector)) {
            return;
        }
        int voiceStartIndex = selector.indexOf('[');
        if (voiceStartIndex != -1) {
            // Example: v[voice="Bob"] sets voice Bob and leaves "v" for the rest; a bracket part
            // not in this exact form is still cut off, without setting a voice.
            Matcher matcher = VOICE_NAME_PATTERN.matcher(selector.substring(voiceStartIndex));
            if (matcher.matches()) {
                style.setTargetVoice(Assertions.checkNotNull(matcher.group(1)));
            }
            selector = selector.substring(0, voiceStartIndex);
        }
        // Example: "c#id.first.loud" gives tag "c", id "id" and classes first and loud; ".loud"
        // gives an empty tag and the class loud.
        String[] classDivision = Util.split(selector, "\\.");
        String tagAndIdDivision = classDivision[0];
        int idPrefixIndex = tagAndIdDivision.indexOf('#');
        if (idPrefixIndex != -1) {
            style.setTargetTagName(tagAndIdDivision.substring(0, idPrefixIndex));
            style.setTargetId(tagAndIdDivision.substring(idPrefixIndex + 1));
        } else {
            style.setTargetTagName(tagAndIdDivision);
        }
        if (classDivision.length > 1) {
            style.setTargetClasses(Util.nullSafeArrayCopyOfRange(classDivision, 1, classDivision.length));
        }
    }
}
