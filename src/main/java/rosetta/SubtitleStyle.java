/*
 * Holds the text styling resolved for one subtitle node. Switch-like properties are ints that read
 * UNSPECIFIED, ON or another value, and any value other than ON counts as off. Object properties
 * use null for "unset", and each colour has a separate flag. chain() merges an ancestor's values
 * into this instance in place and returns this, so lookups can be strung along a chain of styles
 * before the getters are read. Check hasFontColor() and hasBackgroundColor() before reading the
 * colours, because those getters throw when the value is unset.
 */
package rosetta;

import android.graphics.Typeface;
import android.text.Layout;

/**
 * A TTML style (ExoPlayer's TtmlStyle, which the library keeps to its package): the styling that TtmlSubtitle's
 * nodes resolve and draw into their cue text. UNSPECIFIED marks a property the style leaves to others.
 */
final class SubtitleStyle {
    public static final int UNSPECIFIED = -1;
    /**
     * The shear's "unset" marker is Float.MAX_VALUE rather than -1, because -1 can be a real shear
     * percentage.
     */
    public static final float UNSPECIFIED_SHEAR = Float.MAX_VALUE;
    public static final int STYLE_NORMAL = Typeface.NORMAL;
    public static final int STYLE_BOLD = Typeface.BOLD;
    public static final int STYLE_ITALIC = Typeface.ITALIC;
    public static final int FONT_SIZE_UNIT_PIXEL = 1;
    public static final int FONT_SIZE_UNIT_EM = 2;
    public static final int FONT_SIZE_UNIT_PERCENT = 3;
    public static final int RUBY_TYPE_CONTAINER = 1;
    public static final int RUBY_TYPE_BASE = 2;
    public static final int RUBY_TYPE_TEXT = 3;
    public static final int RUBY_TYPE_DELIMITER = 4;
    /**
     * The only value the boolean getters treat as true, so 0 or any other number set on a switch
     * field means explicitly off.
     */
    private static final int ON = 1;

    private String fontFamily;
    private int fontColor;
    /**
     * A flag is needed because every int, including 0, is a valid colour and so none can stand for
     * "unset".
     */
    private boolean hasFontColor;
    private int backgroundColor;
    private boolean hasBackgroundColor;
    private int linethrough = UNSPECIFIED;
    private int underline = UNSPECIFIED;
    private int bold = UNSPECIFIED;
    private int italic = UNSPECIFIED;
    /**
     * The unit doubles as the "set" marker for fontSize, so the float itself has no sentinel.
     */
    private int fontSizeUnit = UNSPECIFIED;
    private float fontSize;
    private int rubyType = UNSPECIFIED;
    private int rubyPosition = UNSPECIFIED;
    private Layout.Alignment textAlign;
    private Layout.Alignment multiRowAlign;
    private int textCombine = UNSPECIFIED;
    private float shearPercentage = UNSPECIFIED_SHEAR;

    /** STYLE_NORMAL, STYLE_BOLD, STYLE_ITALIC or both, or UNSPECIFIED where neither is set. */
    public int getStyle() {
        // A style that sets neither bold nor italic reports UNSPECIFIED, so a caller can leave the
        // typeface alone.
        if (bold == UNSPECIFIED && italic == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        // STYLE_NORMAL is 0, so it adds nothing to the OR. For example, bold = ON with italic
        // unset gives STYLE_BOLD | 0 = STYLE_BOLD. With both ON, the result is STYLE_BOLD |
        // STYLE_ITALIC.
        return (bold == ON ? STYLE_BOLD : STYLE_NORMAL) | (italic == ON ? STYLE_ITALIC : STYLE_NORMAL);
    }

    public boolean isLinethrough() {
        return linethrough == ON;
    }

    public boolean isUnderline() {
        return underline == ON;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public int getFontColor() {
        if (!hasFontColor) {
            // Throws rather than returning the field, because fontColor holds a meaningless 0
            // while unset.
            throw new IllegalStateException("Font color has not been defined.");
        }
        return fontColor;
    }

    public boolean hasFontColor() {
        return hasFontColor;
    }

    public int getBackgroundColor() {
        if (!hasBackgroundColor) {
            throw new IllegalStateException("Background color has not been defined.");
        }
        return backgroundColor;
    }

    public boolean hasBackgroundColor() {
        return hasBackgroundColor;
    }

    public float getShearPercentage() {
        return shearPercentage;
    }

    /**
     * Takes every property this style leaves unspecified from {@code ancestor}, the background and ruby
     * type too (which a chained style takes though a child node does not inherit them).
     */
    public SubtitleStyle chain(SubtitleStyle ancestor) {
        if (ancestor != null) {
            if (!hasFontColor && ancestor.hasFontColor) {
                fontColor = ancestor.fontColor;
                hasFontColor = true;
            }
            if (bold == UNSPECIFIED) {
                bold = ancestor.bold;
            }
            if (italic == UNSPECIFIED) {
                italic = ancestor.italic;
            }
            if (fontFamily == null && ancestor.fontFamily != null) {
                fontFamily = ancestor.fontFamily;
            }
            if (linethrough == UNSPECIFIED) {
                linethrough = ancestor.linethrough;
            }
            if (underline == UNSPECIFIED) {
                underline = ancestor.underline;
            }
            if (rubyPosition == UNSPECIFIED) {
                rubyPosition = ancestor.rubyPosition;
            }
            if (textAlign == null && ancestor.textAlign != null) {
                textAlign = ancestor.textAlign;
            }
            if (multiRowAlign == null && ancestor.multiRowAlign != null) {
                multiRowAlign = ancestor.multiRowAlign;
            }
            if (textCombine == UNSPECIFIED) {
                textCombine = ancestor.textCombine;
            }
            // The size is copied together with its unit and only when the unit is unset, so a
            // number is never paired with the wrong unit.
            if (fontSizeUnit == UNSPECIFIED) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            if (shearPercentage == UNSPECIFIED_SHEAR) {
                shearPercentage = ancestor.shearPercentage;
            }
            if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
                backgroundColor = ancestor.backgroundColor;
                hasBackgroundColor = true;
            }
            // Unlike the other int fields, the ancestor's value is copied only when it is itself
            // specified, although the result is the same.
            if (rubyType == UNSPECIFIED && ancestor.rubyType != UNSPECIFIED) {
                rubyType = ancestor.rubyType;
            }
        }
        return this;
    }

    public int getRubyType() {
        return rubyType;
    }

    public int getRubyPosition() {
        return rubyPosition;
    }

    public Layout.Alignment getTextAlign() {
        return textAlign;
    }

    public Layout.Alignment getMultiRowAlign() {
        return multiRowAlign;
    }

    public boolean getTextCombine() {
        return textCombine == ON;
    }

    public int getFontSizeUnit() {
        return fontSizeUnit;
    }

    public float getFontSize() {
        return fontSize;
    }
}
